/*
 * Turns melee hits into a combo system on the server and shows combo state on the client. A server
 * hit callback multiplies each hit by the stored combo count and may disarm or slow the target. It
 * also restarts a cooldown that keeps the combo alive, and tick clears the count once that
 * cooldown runs out. On the client, each swing sends a packet when no entity is targeted and shows
 * the current multiplier.
 */
package bond.thematic.core.ability;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.Collection;
import bond.thematic.core.callbacks.AttackCooldownCallback;
import bond.thematic.core.callbacks.HitEntityCallback;
import bond.thematic.core.callbacks.SwingHandCallback;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;

import java.util.Random;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_239;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5712;

public class AbilityMartialArts extends ThematicAbility {

    Random random = new Random();

    public AbilityMartialArts(Collection collection, String ability, AbilityType abilityType) {
        super(ability, abilityType);
    }

    @Override
    public void serverEvents() {
        AttackCooldownCallback.EVENT.register(((armor, armorStack, player, baseTime) -> {
            if (hasAbility(armor, getId())) {
                return new AttackCooldownCallback.AttackCooldown(1.0F, true);
            } else {
                return new AttackCooldownCallback.AttackCooldown(0.0F, false);
            }
        }));
        HitEntityCallback.EVENT.register((attacker, target, source, amount) -> {
            // The handler deals its extra hit with the generic source, so skipping that source
            // keeps the callback from handling its own hit again.
            if (attacker == null || source == attacker.method_48923().method_48830()) {
                return false;
            }
            if (attacker instanceof class_1657 playerEntity) {
                if (hasAbility(playerEntity, getId())) {
                    class_1799 stack = ThematicHelper.getArmorStack(playerEntity);
                    if (stack == null) {
                        return false;
                    }
                    int combo = getInteger(stack, "combo_hits");
                    int maxCombo = ThematicHelper.getCombat(playerEntity);
                    // maxCombo * 0.02 is compared to an int from 0 to 99. Any combat above 0
                    // passes on a roll of 0, and combat 100 passes on 0 or 1, a 2 in 100 chance,
                    // before the further 1 in 5 roll.
                    if (random.nextInt(100) < maxCombo * 0.02) {
                        if (random.nextInt(5) == 4) {
                            if (target instanceof class_1657 hitPlayer) {
                                if (!ThematicAbility.isHeldDown(playerEntity, "heat_vision")) {
                                    ThematicHelper.disarmEnemy(hitPlayer);
                                }
                            }
                        }
                    }
                    if (combo >= maxCombo) {
                        combo = maxCombo;
                    }
                    // Combo is capped at the combat value first. With amount 4 and combo 2, the
                    // extra hit deals 4 * (1 + 2.4) = 13.6.
                    float damage = amount * (1 + combo * 1.2f);
                    target.method_5643(attacker.method_48923().method_48830(), damage);
                    target.method_32876(class_5712.field_28736);
                    storeInteger(stack, "combo_hits", combo + 1);
                    // Resetting this cooldown to 20 on each hit is what keeps tick from clearing
                    // the combo.
                    storeInteger(stack, getId() + "Cooldown", 20);
                    if (maxCombo >= 10) {
                        // Slowness lasts 40 ticks with amplifier combo * (maxCombo / 8) in integer
                        // division: combat 16 and combo 3 give 3 * 2 = 6.
                        target.method_6092(new class_1293(class_1294.field_5909, 40, combo * (maxCombo / 8)));
                    }
                    return false;
                }
            }
            return false;
        });
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 stack) {
        super.tick(playerEntity, stack);
        // Once the cooldown set by the hit callback runs out, the combo count drops back to 0.
        if (getCooldown(stack) <= 0) {
            storeInteger(stack, "combo_hits", 0);
        }
    }

    @Override
    public void localEvents() {
        SwingHandCallback.EVENT.register((armor, armorStack, player, hand) -> {
            int combo = getInteger(armorStack, "combo_hits");
            class_2540 packetByteBuf = new class_2540(PacketByteBufs.create());
            class_310 client = class_310.method_1551();
            class_239 hitResult = client.field_1765;
            // The packet carries no data and is sent only when the crosshair is on nothing or on a
            // non-entity target.
            if (hitResult == null || !hitResult.method_17783().equals(class_239.class_240.field_1331)) {
                ClientPlayNetworking.send(JL1.COMBO_HIT, packetByteBuf);
            }
            if (combo > 1) {
                player.method_7353(class_2561.method_30163("" + class_124.field_1065 + combo + "x"), true);
            }
            return false;
        });
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}

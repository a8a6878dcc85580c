/*
 * Registers the server-side flight logic. Players with the ability are exempt for damage in two
 * damage tags. A hit from another player grounds flight by way of setActive. While active and
 * fall-flying, velocity is steered toward the look direction every server tick. The flight
 * callbacks allow flight only when armor is worn, the ability is active and the cooldown is zero.
 * The base serverEvents runs after these listeners are registered.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.callbacks.AbilityCallback;
import bond.thematic.core.callbacks.EntityDamageCallback;
import bond.thematic.core.callbacks.FallFlyingCallback;
import bond.thematic.core.callbacks.FlyingCallback;
import bond.thematic.core.callbacks.PlayerDamageCallback;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_8103;

public class AbilityFlight extends ThematicAbility {
    public AbilityFlight(Collection collection, String ability, AbilityType abilityType) {
        super(ability, abilityType);
    }
    @Override
    public void serverEvents() {
        EntityDamageCallback.EVENT.register((livingEntity, source, amount) -> {
            if (livingEntity instanceof class_1657 player) {
                // For a player, damage in either tag returns whether they have the ability. Any
                // other damage or entity returns false.
                if (source.method_48789(class_8103.field_42250) || source.method_48789(class_8103.field_42255)) {
                    return ThematicAbility.hasAbility(player, getId());
                }
            }
            return false;
        });

        PlayerDamageCallback.EVENT.register((armor, armorStack, player, source, damage) -> {
            if(!(armor == null)) {
                if (ThematicAbility.hasAbility(player,getId())) {
                    // Restricted to the server, which the class_3222 casts below rely on.
                    if (player.method_37908().field_9236) return;
                    class_1297 attacker = source.method_5529();
                    if (attacker instanceof class_1657) {
                        int cooldown = getCooldown(armorStack);
                        if (cooldown > 0) {
                            // An existing cooldown grows by 60 only if the total stays at most
                            // 400. For example, 350 is left unchanged because 410 exceeds the
                            // limit.
                            if ((cooldown + 60) <= 400)
                                ThematicAbility.setActive((class_3222) player, armorStack, getId(), cooldown + 60, false);

                        } else {
                            // With no cooldown, the ability is set with 100 and vertical velocity
                            // is lowered by the world's method_31600 value.
                            ThematicAbility.setActive((class_3222) player, armorStack, getId(), 100, false);
                            player.method_18799(player.method_18798().method_1023(0, player.method_37908().method_31600(), 0));
                        }
                    }
                }
            }
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> server.method_3760().method_14571().forEach(player -> {
            if (ThematicHelper.getArmor(player) != null) {
                if (ThematicAbility.isActive(player, getId()) && player.method_6128()) {
                    double speedModifier = ThematicHelper.getSpeed(player);
                    // The target speed is twice the armor speed, clamped to the range 0.5 to 14.
                    double wantedSpeed = speedModifier * 2;

                    if (wantedSpeed < 0.5) wantedSpeed = 0.5;
                    if (wantedSpeed > 14) wantedSpeed = 14;

                    class_243 lookVec = player.method_5720();
                    double offTargetMultiply = 0.4;
                    double targetSpeed = 1.5;
                    double flyLift = 0.1;
                    offTargetMultiply *= wantedSpeed;
                    targetSpeed *= wantedSpeed;
                    flyLift *= wantedSpeed;
                    class_243 velocity = player.method_18798();

                    // The per-axis change is look*lift + (look*target - v)*offTarget. For example,
                    // at speed 2 (lift 0.2, target 3, offTarget 0.8), looking along +x from rest
                    // adds 0.2 + 2.4 = 2.6.
                    player.method_18799(velocity.method_1031(
                            lookVec.field_1352 * flyLift + (lookVec.field_1352 * targetSpeed - velocity.field_1352) * offTargetMultiply,
                            lookVec.field_1351 * flyLift + (lookVec.field_1351 * targetSpeed - velocity.field_1351) * offTargetMultiply,
                            lookVec.field_1350 * flyLift + (lookVec.field_1350 * targetSpeed - velocity.field_1350) * offTargetMultiply));
                    player.field_6007 = true;
                    // Both flags mark the velocity as changed so it syncs to the client.
                    player.field_6037 = true;
                }
            }
        }));
        AbilityCallback.ABILITY_CALLBACK_EVENT.register((playerEntity, playerAbilities)-> {
            // Creative or spectator players always keep permission to fly, with their fly speed
            // untouched.
            if (playerEntity.method_7337() || playerEntity.method_7325()) {
                playerAbilities.field_7478 = true;
                return playerAbilities;
            }
            // Others may fly only if they have the ability and their cooldown is zero. Their fly
            // speed is always reset to 0.05.
            if (ThematicAbility.hasAbility(playerEntity, getId())) playerAbilities.field_7478 = getCooldown(playerEntity) == 0;
            else playerAbilities.field_7478 = false;
            playerAbilities.method_7248(0.05F);
            return playerAbilities;
        });
        // Flight requires worn armor, an active ability and zero cooldown. The fall-flying
        // callback below applies the same rule to players only.
        FlyingCallback.EVENT.register(playerEntity -> ThematicHelper.getArmor(playerEntity) != null && ThematicAbility.isActive(playerEntity, getId()) && getCooldown(playerEntity) == 0);
        FallFlyingCallback.EVENT.register((livingEntity -> {
            if (livingEntity instanceof class_1657 player) {
                return ThematicHelper.getArmor(player) != null && ThematicAbility.isActive(player, getId()) && getCooldown(player) == 0;
            }
            return false;
        }));
        super.serverEvents();
    }
}

/*
 * Ability that weakens its wearer in two ways. A server hit listener adds three fixed effects when
 * kryptonite damage lands, and the tick scans nearby living entities for one holding the
 * kryptonite ingredient in the main hand. The tick checks the ability on the armor resolved from
 * the stack rather than on the player.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.callbacks.HitEntityCallback;
import bond.thematic.core.ingredients.SuitIngredients;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.registries.entity.damage.ThematicDamageSource;
import bond.thematic.core.util.ThematicHelper;

import java.util.Random;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_5575;

public class WeaknessKryptonite extends ThematicAbility {
    /**
     * One Random per ability instance, drawn from by the tick for every entity it scans.
     */
    private Random random = new Random();
    public WeaknessKryptonite(Collection collection, String abilityId, AbilityType type) {
        super(abilityId, type);
    }

    @Override
    public void serverEvents() {
        super.serverEvents();
        HitEntityCallback.EVENT.register((attacker, target, source, amount) -> {
            // Matches the kryptonite damage type by key. The same three effects as in the other
            // weakness abilities are added, and the listener returns false whether or not effects
            // were applied.
            if (target instanceof class_1657 playerEntity && source.method_49708(ThematicDamageSource.KRYPTONITE)) {
                if (ThematicAbility.hasAbility(playerEntity, getId())) {
                    playerEntity.method_6092(new class_1293(class_1294.field_5911, 120, 50));
                    playerEntity.method_6092(new class_1293(class_1294.field_5909, 100, 30));
                    playerEntity.method_6092(new class_1293(class_1294.field_5916, 100, 30));
                }
                return false;
            }
            return false;
        });
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {
        super.tick(playerEntity, armorStack);
        ThematicArmor armor = ThematicHelper.getArmor(armorStack);
        // A stack that resolves to no ThematicArmor ends the tick before any world query.
        if(armor == null) {
            return;
        }
        if (!hasAbility(armor, this.getId())) return;
        // Grows the player's box by 12 on each side, so a box w wide becomes w + 24. The query
        // keeps living entities that are alive, and the player itself is among them.
        class_238 box = playerEntity.method_5829().method_1009(12.0, 12.0, 12.0);
        // Living entities nearby holding kryptonite occasionally weaken the player
        playerEntity.method_37908().method_18023(class_5575.method_31795(class_1309.class), box, class_1309::method_5805).forEach(entity -> {
            class_1799 heldItem = entity.method_6118(class_1304.field_6173);
            // The nextInt(40) == 1 roll is made first for each entity, before the held item is
            // checked, which gives a 1 in 40 chance per entity per tick. With three kryptonite
            // holders in range, the chance of at least one trigger in a tick is 1 - (39/40)^3, or
            // about 7.3%.
            if (random.nextInt(40) == 1 && heldItem.method_7909() == SuitIngredients.KRYPTONITE) {
                // Durations and amplifiers are random. nextInt(70) gives 0 to 69 and nextInt(40)
                // gives 0 to 39, while STUN lasts 0 to 29 at amplifier 1.
                playerEntity.method_6092(new class_1293(class_1294.field_5911, random.nextInt(70), random.nextInt(40)));
                playerEntity.method_6092(new class_1293(class_1294.field_5909, random.nextInt(70), random.nextInt(40)));
                playerEntity.method_6092(new class_1293(EffectRegistry.STUN, random.nextInt(30), 1));
            }
        });
    }
}

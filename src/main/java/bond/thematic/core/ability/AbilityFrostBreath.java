/*
 * Held frost breath that uses the ability cooldown as a heat meter. While held, each tick fires a
 * FrostBreathEntity that grows with the meter and raises the meter by 2. Holding stops once the
 * meter reaches the player's cooldown limit or super_breath or heat_vision is held. When not held,
 * the meter cools by 1 per tick, or 3 while solar_absorption is active.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.entity.FrostBreathEntity;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityFrostBreath extends ThematicAbility {
    public AbilityFrostBreath(Collection collection, String ability, AbilityType type, int stat) {
        super(ability, type, stat);
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {

        // Runs before the fire step, so an overheated meter or another held beam cancels this
        // tick's shot.
        if (getCooldown(armorStack) >= cooldown(playerEntity) || isHeldDown(armorStack, "super_breath")  || isHeldDown(armorStack, "heat_vision") ) {
            stopHolding(armorStack, getId());
        }

        if (isHeldDown(armorStack, getId())) {
            // Strength is 0.04 times the current meter, so meter 50 gives 2.0 and the breath grows
            // stronger the longer it is held.
            FrostBreathEntity frostBreathEntity = new FrostBreathEntity(playerEntity.method_37908(), playerEntity, 0.04F * getCooldown(armorStack));
            frostBreathEntity.method_33574(playerEntity.method_33571());
            frostBreathEntity.method_24919(playerEntity, playerEntity.method_36455(), playerEntity.method_36454(), 0.0F, 2.5F, 0.0F);
            playerEntity.method_37908().method_8649(frostBreathEntity);
            incrementCooldown(armorStack, 2);
        } else if (isActive(armorStack, "solar_absorption") || !(isHeldDown(armorStack, "heat_vision") || isHeldDown(armorStack, "super_breath") ) ) {
            decrementCooldown(armorStack);
            if (isActive(armorStack, "solar_absorption")) {
                decrementCooldown(armorStack);
                decrementCooldown(armorStack);
            }
        }
    }
}

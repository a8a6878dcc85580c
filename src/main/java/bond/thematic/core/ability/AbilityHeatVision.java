/*
 * Held heat-vision beam that uses the ability cooldown as a heat meter. While held, each tick
 * fires an EntityBeam from the eyes that grows with the meter, and heats the meter by 3, or 5 with
 * solar_absorption. Holding stops at a limit of 200, or 300 with solar_absorption, or when
 * super_breath or frost_breath is held. When not held, the meter cools by 1 per tick, or 5 with
 * solar_absorption.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.entity.EntityBeam;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityHeatVision extends ThematicAbility {
    public AbilityHeatVision(Collection collection, String ability, AbilityType type) {
        super(ability, type);

    }

    @Override
    public void localEvents() {
        HeatVisionUtil.registerEvents(getId());
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {
        // The limit is in seconds and is converted to ticks below, so 10 gives 200.
        int cooldown = 10;

        if (isActive(armorStack,"solar_absorption")) {
            cooldown = 15;
        }

        // Without solar_absorption, holding from 0 adds 3 per tick. The meter reaches 201 after 67
        // shots, and this check stops the hold at the start of the next tick.
        if (getCooldown(armorStack) >= cooldown * 20 || (isHeldDown(armorStack, "super_breath")) || isHeldDown(armorStack, "frost_breath")) {
            stopHolding(armorStack, getId());
        }

        if (isHeldDown(armorStack, getId())) {

            // Beam strength is 0.1 times the meter, so meter 100 gives 10.
            EntityBeam laser = new EntityBeam(playerEntity.method_37908(), playerEntity, 0.1F * getCooldown(armorStack));
            laser.method_33574(playerEntity.method_33571());
            laser.method_24919(playerEntity, playerEntity.method_36455(), playerEntity.method_36454(), 0.0F, 100.0F, 0.0F);
            playerEntity.method_37908().method_8649(laser);

            if (isActive(armorStack, "solar_absorption")) {
                incrementCooldown(armorStack, 5);
            } else {
                incrementCooldown(armorStack, 3);
            }

        } else if (isActive(armorStack, "solar_absorption") || !(isHeldDown(armorStack, "super_breath") || isHeldDown(armorStack, "frost_breath"))) {
            decrementCooldown(armorStack);
            if (isActive(armorStack, "solar_absorption")) {
                decrementCooldown(armorStack);
                decrementCooldown(armorStack);
                decrementCooldown(armorStack);
                decrementCooldown(armorStack);
            }
        }
    }
}

/*
 * While active, boosts a sprinting, submerged player toward their look direction on every tick.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;

public class AbilityEnhancedSwimming extends ThematicAbility {

    public AbilityEnhancedSwimming(Collection collection, String ability, AbilityType abilityType) {
        super(ability, abilityType);
    }
    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {
        super.tick(playerEntity, armorStack);
        if(isActive(armorStack,getId())) {
            double lookY = playerEntity.method_5720().field_1351;
            double lookX = playerEntity.method_5720().field_1352;
            double lookZ = playerEntity.method_5720().field_1350;
            class_243 velocity = playerEntity.method_18798();
            if(playerEntity.method_5624() && playerEntity.method_5869()) {
                // Horizontal speed grows by 0.15 times the look component each tick. Vertical
                // speed becomes (lookY + vy) * 0.75, which damps it. For example, look (0, 0.5,
                // 0.866) and velocity (0.2, 0.1, 0.3) give (0.2, 0.45, 0.43).
                playerEntity.method_18800(velocity.field_1352 + (lookX * 0.15), (lookY + velocity.field_1351) * 0.75, velocity.field_1350 + (lookZ * 0.15));
            }
        }
    }
}

/*
 * Spawns a bike for the player on a key press, on the server only and only when getCooldown is
 * zero or less. setActive is called with 300 and false first.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.entity.CanaryBikeEntity;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class AbilityCanaryBike extends ThematicAbility {
    public AbilityCanaryBike(Collection collection, String name, AbilityType type) {
        super(name, type);
    }

    @Override
    public void press(class_1657 playerEntity, class_1799 itemStack) {
        if(playerEntity.method_37908().field_9236) return;

        if(getCooldown(itemStack) <= 0) {
            setActive((class_3222) playerEntity, itemStack, getId(), 300, false);

            CanaryBikeEntity.spawn(playerEntity);
        }
    }
}

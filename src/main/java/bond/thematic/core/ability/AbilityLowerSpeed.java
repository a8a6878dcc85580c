/*
 * Lowers the wearer's SPEED stat each tick while this ability's key is held, then refreshes the
 * speed display. Sneaking picks a fixed step of 10; otherwise decreaseStat uses its own default
 * step.
 */
package bond.thematic.core.ability;

import bond.thematic.core.BaseStats;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityLowerSpeed extends ThematicAbility {

    public AbilityLowerSpeed(Collection collection, String ability, AbilityType abilityType) {
        super(ability, abilityType);
    }

    @Override
    public void localEvents() {

    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 stack) {
        if (isHeldDown(stack, getId())) {
            if (playerEntity.method_5715()) {
                // The sneak check picks the larger fixed step of 10 instead of decreaseStat's
                // default.
                playerEntity.decreaseStat(BaseStats.SPEED, 10);
            } else {
                playerEntity.decreaseStat(BaseStats.SPEED);
            }
            ThematicHelper.displaySpeed(playerEntity, stack);
        }
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}

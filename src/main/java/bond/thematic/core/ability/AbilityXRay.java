/*
 * An ability whose press runs the inherited press handling and then logs "XRay pressed". Its tick
 * runs only the inherited tick.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.Thematic;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityXRay extends ThematicAbility {
    public AbilityXRay( Collection collection, String abilityId, AbilityType type) {
        super(abilityId, type);
    }

    @Override
    public void press(class_1657 playerEntity, class_1799 armorStack) {
        // The inherited press runs first, so the log line comes after any shared press handling.
        super.press(playerEntity, armorStack);
        Thematic.LOGGER.info("XRay pressed");
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {
        super.tick(playerEntity, armorStack);
    }
}

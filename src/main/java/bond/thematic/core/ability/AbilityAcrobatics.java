/*
 * An ability with no behavior beyond its base class: the constructor drops its collection
 * argument, and tick only runs the inherited tick.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityAcrobatics extends ThematicAbility {
    public AbilityAcrobatics(Collection collection, String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 itemStack) {
        super.tick(playerEntity, itemStack);
    }
}

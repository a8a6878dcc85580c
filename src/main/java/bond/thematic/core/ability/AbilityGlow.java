/*
 * Reapplies a hidden vanilla status effect every tick while the ability is active.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityGlow extends ThematicAbility {


    public AbilityGlow(Collection collection, String ability, AbilityType type) {
        super(ability, type);
    }

    /**
     * Left empty on purpose, so this ability registers no client-side events.
     */
    @Override
    public void localEvents() {

    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 armorStack) {
        super.tick(playerEntity, armorStack);

        if (isActive(playerEntity, getId())) {
            // The effect lasts only 2 ticks with the ambient, particle and icon flags off.
            // Reapplying it each tick keeps it on, and it lapses within 2 ticks of deactivation.
            playerEntity.method_6092(new class_1293(class_1294.field_5912, 2, 0, false, false, false));
        }

    }
}

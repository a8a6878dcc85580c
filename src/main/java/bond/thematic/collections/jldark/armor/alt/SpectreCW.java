/*
 * Alternate suit that needs no setup beyond the parent's; its one addition is a recipe built from
 * two single-count stacks, one of this suit and one of class_1802.field_8705.
 */
package bond.thematic.collections.jldark.armor.alt;

import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;
import bond.thematic.core.registries.recipe.SuitRecipe;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class SpectreCW extends ThematicArmorAlt {
    public SpectreCW(ThematicArmor main, String name) {

        super(main, name);

    }

    @Override
    public SuitRecipe getRecipe() {
        return new SuitRecipe(new class_1799(this, 1), new class_1799(class_1802.field_8705, 1));
    }
}

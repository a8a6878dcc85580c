/*
 * Alternate armor look with no cape that changes only its glow color.
 */
package bond.thematic.collections.jl.armor.alt;

import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_124;

public class WhiteCanary extends ThematicArmorAlt {

    public WhiteCanary(ThematicArmor main, String name) {
        super(main, name);
    }

    /**
     * Replaces the inherited color with the int that method_532 returns for class_124.field_1060.
     */
    @Override
    public int getGlowColor() {
        return class_124.field_1060.method_532();
    }

}

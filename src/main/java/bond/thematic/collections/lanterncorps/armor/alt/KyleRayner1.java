/*
 * Alternate armor variant tied to a main ThematicArmor that overrides only its glow color.
 */
package bond.thematic.collections.lanterncorps.armor.alt;

import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_124;

public class KyleRayner1 extends ThematicArmorAlt
{
    public KyleRayner1(ThematicArmor main, String name)
    {
        super(main, name);
    }

    @Override
    public int getGlowColor() {
        // The glow comes from a fixed class_124 constant instead of a literal number.
        return class_124.field_1060.method_532();
    }
}

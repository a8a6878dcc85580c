/*
 * Builds an alternate armor with no cape or glider that only overrides getGlowColor, returning the
 * same expression as GreenCanary.
 */
package bond.thematic.collections.jl.armor.alt;

import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_124;

public class PowerRing extends ThematicArmorAlt {
    public PowerRing(ThematicArmor main, String name) {
        super(main, name);
    }

    @Override
    public int getGlowColor() {
        return class_124.field_1060.method_532();
    }
}

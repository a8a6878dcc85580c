/*
 * Armor that registers and attaches one alternate, kyle_rayner1, while it is being constructed. It
 * takes its glow color from class_124.field_1060 through method_532 instead of returning a
 * literal.
 */
package bond.thematic.collections.lanterncorps.armor;

import bond.thematic.collections.lanterncorps.armor.alt.KyleRayner1;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_124;

public class KyleRayner extends ThematicArmor {
    public KyleRayner(Collection collection, String armorId) {
        super(collection, armorId);
        addAlt(ArmorRegistry.registerAlt(new KyleRayner1(this, "kyle_rayner1")));
    }

    @Override
    public int getGlowColor() {
        return class_124.field_1060.method_532();
    }
}

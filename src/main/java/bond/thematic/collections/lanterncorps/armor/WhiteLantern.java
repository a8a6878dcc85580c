/*
 * Armor whose only change from ThematicArmor is its glow color, which it reads from
 * class_124.field_1068 through method_532 instead of a literal, as KyleRayner does.
 */
package bond.thematic.collections.lanterncorps.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_124;

public class WhiteLantern extends ThematicArmor {
    public WhiteLantern(Collection collection, String armorId) {
        super(collection, armorId);
    }

    @Override
    public int getGlowColor() {
        return class_124.field_1068.method_532();
    }
}

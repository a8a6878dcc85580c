/*
 * Armor whose only change from ThematicArmor is a fixed glow color, returned as the integer
 * literal 16603136.
 */
package bond.thematic.collections.lanterncorps.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

public class Larfleeze extends ThematicArmor {
    public Larfleeze(Collection collection, String armorId) {
        super(collection, armorId);
    }

    @Override
    public int getGlowColor() {
        return 16603136;
    }
}

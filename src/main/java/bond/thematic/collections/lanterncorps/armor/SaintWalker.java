/*
 * Armor whose only change from ThematicArmor is a fixed glow color, returned as the integer
 * literal 49151.
 */
package bond.thematic.collections.lanterncorps.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

public class SaintWalker extends ThematicArmor {
    public SaintWalker(Collection collection, String armorId) {
        super(collection, armorId);
    }

    @Override
    public int getGlowColor() {
        return 49151;
    }
}

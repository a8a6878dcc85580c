/*
 * Armor whose only change from ThematicArmor is a fixed glow color, returned as the literal
 * 4915330.
 */
package bond.thematic.collections.lanterncorps.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

public class Indigo1 extends ThematicArmor {
    public Indigo1(Collection collection, String armorId) {
        super(collection, armorId);
    }

    @Override
    public int getGlowColor() {
        return 4915330;
    }
}

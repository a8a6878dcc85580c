/*
 * An alt armor with no behavior of its own; it passes its main armor and id to ThematicArmorAlt.
 */
package bond.thematic.collections.arkham.armor.alt;

import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

public class BaneHardy extends ThematicArmorAlt {
    public BaneHardy(ThematicArmor main, String armorId) {
        super(main, armorId);
    }

}

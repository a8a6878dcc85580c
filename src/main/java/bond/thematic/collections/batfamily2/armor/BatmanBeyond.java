/*
 * Defines an armor that adds nothing to ThematicArmor and sets no cape, glider or alternate.
 */
package bond.thematic.collections.batfamily2.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

public class BatmanBeyond extends ThematicArmor {

    public BatmanBeyond(Collection parent, String name) {
        super(parent, name);
    }

}

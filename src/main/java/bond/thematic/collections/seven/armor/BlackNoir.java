/*
 * Armor subclass that only forwards its collection and name to ThematicArmor, adding no behaviour
 * of its own.
 */
package bond.thematic.collections.seven.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

public class BlackNoir extends ThematicArmor {
    public BlackNoir(Collection collection, String name) {
        super(collection, name);
    }
}

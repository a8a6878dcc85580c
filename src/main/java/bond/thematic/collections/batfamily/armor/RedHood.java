/*
 * Defines an armor with no cape or glider that creates and registers one alternate and attaches it
 * to itself when it is built.
 */
package bond.thematic.collections.batfamily.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

public class RedHood extends ThematicArmor {
    public RedHood(Collection parent, String name) {
        super(parent, name);
        // The alternate is registered first and its return value is passed to addAlt, while this
        // armor is still being constructed.
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this, "arkham_knight")));
    }
}

/*
 * Armor whose constructor registers the alt "cap_cold_cw" and attaches whatever registerAlt
 * returns, so the alt is registered before the collection registers this armor.
 */
package bond.thematic.collections.flashrogues.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

public class CaptainCold extends ThematicArmor {

    public CaptainCold(Collection collection, String key) {
        super(collection, key);
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this, "cap_cold_cw")));
    }
}

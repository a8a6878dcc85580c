/*
 * Its constructor registers a BaneHardy alt with ArmorRegistry.registerAlt and attaches the
 * returned value with addAlt, so each Bane built also registers one alt.
 */
package bond.thematic.collections.arkham.armor;

import bond.thematic.collections.arkham.armor.alt.BaneHardy;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

public class Bane extends ThematicArmor {

    public Bane(Collection collection, String armorId) {
        super(collection, armorId);
        this.addAlt(ArmorRegistry.registerAlt(new BaneHardy(this, "bane_hardy")));
    }
}

/*
 * Main armor that, while being constructed, registers two ThematicArmorAlt suits named spectre_hj
 * and spectre_cw and attaches each one to itself through addAlt.
 */
package bond.thematic.collections.jldark.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

public class Spectre extends ThematicArmor {
    public Spectre(Collection collection, String armorId) {
        super(collection, armorId);

        // Each alternate receives this instance as its main armor, after the parent constructor
        // has finished.
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this, "spectre_hj")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this, "spectre_cw")));
    }
}

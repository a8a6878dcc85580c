/*
 * Flash armor that only registers three plain ThematicArmorAlt looks and otherwise inherits all
 * behaviour from ThematicArmor.
 */
package bond.thematic.collections.jl.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

public class Flash extends ThematicArmor {
    public Flash(Collection source, String id) {
        super(source, id);
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"the_flash_rebirth")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"flash_cw")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"johnny_quick")));
    }
}

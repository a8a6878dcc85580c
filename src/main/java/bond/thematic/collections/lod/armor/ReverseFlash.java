/*
 * Armor that has one alternate variant registered and attached to it.
 */
package bond.thematic.collections.lod.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

public class ReverseFlash extends ThematicArmor
{
    public ReverseFlash(Collection collection, String name)
    {
        super(collection, name);

        // The alternate is registered and then linked through addAlt inside the constructor,
        // before the collection registers this main armor.
        this.addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this, "reverse_flash_cw")));
    }
}

/*
 * Geo model for weapon items that keeps the defaulted asset lookup but with the weapon subtype, so
 * its assets resolve under that subtype.
 */
package bond.thematic.core.registries.item.client;

import bond.thematic.core.registries.item.ThematicWeapon;

import mod.azure.azurelib.model.DefaultedItemGeoModel;

import net.minecraft.class_2960;

public class ThematicWeaponModel extends DefaultedItemGeoModel<ThematicWeapon> {
    public ThematicWeaponModel(class_2960 assetSubpath) {
        super(assetSubpath);
    }

    @Override
    protected String subtype() {
        return "weapon";
    }
}

/*
 * Points the defaulted model's asset lookup at the "weapon" subtype for the given subpath, which
 * is where construct weapon files are looked up.
 */
package bond.thematic.core.weapon.client;

import bond.thematic.core.weapon.ConstructItem;

import mod.azure.azurelib.model.DefaultedItemGeoModel;

import net.minecraft.class_2960;

public class ConstructWeaponModel extends DefaultedItemGeoModel<ConstructItem> {
    public ConstructWeaponModel(class_2960 assetSubpath) {
        super(assetSubpath);
    }

    @Override
    protected String subtype() {
        return "weapon";
    }
}

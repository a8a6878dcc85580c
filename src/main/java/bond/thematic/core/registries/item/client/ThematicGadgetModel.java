/*
 * Geo model for gadget items that keeps the defaulted asset lookup but with the gadget subtype, so
 * its assets resolve under that subtype.
 */
package bond.thematic.core.registries.item.client;

import bond.thematic.core.registries.item.ThematicGadgetItem;

import mod.azure.azurelib.model.DefaultedItemGeoModel;

import net.minecraft.class_2960;

public class ThematicGadgetModel extends DefaultedItemGeoModel<ThematicGadgetItem> {
    public ThematicGadgetModel(class_2960 assetSubpath) {
        super(assetSubpath);
    }

    @Override
    protected String subtype() {
        return "gadget";
    }
}

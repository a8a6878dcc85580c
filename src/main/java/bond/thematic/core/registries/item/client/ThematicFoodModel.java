/*
 * Geo model for food items that keeps the defaulted asset lookup but replaces its subtype with
 * food, so assets resolve under that subtype.
 */
package bond.thematic.core.registries.item.client;

import bond.thematic.core.registries.item.ThematicFood;

import mod.azure.azurelib.model.DefaultedItemGeoModel;

import net.minecraft.class_2960;

public class ThematicFoodModel extends DefaultedItemGeoModel<ThematicFood> {

    public ThematicFoodModel(class_2960 assetSubpath) {
        super(assetSubpath);
    }

    @Override
    protected String subtype() {
        return "food";
    }
}

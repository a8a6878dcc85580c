/*
 * Geo model for arrow items that keeps the defaulted asset lookup but with the arrow subtype, and
 * returns one fixed bow texture for every arrow item.
 */
package bond.thematic.core.registries.item.client;

import bond.thematic.core.registries.item.ThematicArrowItem;

import mod.azure.azurelib.model.DefaultedItemGeoModel;

import net.minecraft.class_2960;

public class ThematicArrowModel extends DefaultedItemGeoModel<ThematicArrowItem> {
    public ThematicArrowModel(class_2960 assetSubpath) {
        super(assetSubpath);
    }

    @Override
    protected String subtype() {
        return "arrow";
    }

    @Override
    public class_2960 getTextureResource(ThematicArrowItem animatable) {
        return new class_2960("thematic", "textures/item/greenarrowbow.png");
    }


}

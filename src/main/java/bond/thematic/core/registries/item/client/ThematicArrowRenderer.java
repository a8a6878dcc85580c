/*
 * Item renderer for arrow items that wraps a ThematicArrowModel built from the given identifier
 * and overrides the texture lookup with the same fixed texture the model returns.
 */
package bond.thematic.core.registries.item.client;

import bond.thematic.core.registries.item.ThematicArrowItem;

import mod.azure.azurelib.renderer.GeoItemRenderer;

import net.minecraft.class_2960;

public class ThematicArrowRenderer extends GeoItemRenderer<ThematicArrowItem> {
    public ThematicArrowRenderer(class_2960 identifier) {
        super(new ThematicArrowModel(identifier));
    }


    @Override
    public class_2960 getTextureLocation(ThematicArrowItem animatable) {
        return new class_2960("thematic", "textures/item/greenarrowbow.png");
    }
}

/*
 * Item renderer for modeled items that wraps a plain DefaultedItemGeoModel for the given
 * identifier, with no subtype or texture override.
 */
package bond.thematic.core.registries.item.client;

import bond.thematic.core.registries.item.ThematicModeledItem;

import mod.azure.azurelib.model.DefaultedItemGeoModel;
import mod.azure.azurelib.renderer.GeoItemRenderer;

import net.minecraft.class_2960;

public class ThematicModeledItemRenderer extends GeoItemRenderer<ThematicModeledItem> {
    public ThematicModeledItemRenderer(class_2960 identifier) {
        super(new DefaultedItemGeoModel<>(identifier));
    }
}

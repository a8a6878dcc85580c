/*
 * Item renderer for axe items that wraps a plain DefaultedItemGeoModel for the given identifier,
 * with no subtype or texture override of its own.
 */
package bond.thematic.core.registries.item.client;

import bond.thematic.core.registries.item.custom.ThematicAxeItem;

import mod.azure.azurelib.model.DefaultedItemGeoModel;
import mod.azure.azurelib.renderer.GeoItemRenderer;

import net.minecraft.class_2960;

public class ThematicAxeRenderer extends GeoItemRenderer<ThematicAxeItem> {
    public ThematicAxeRenderer(class_2960 identifier) {
        super(new DefaultedItemGeoModel(identifier));
    }
}

/*
 * AzureLib item renderer for ThematicBlockItem, built on a DefaultedItemGeoModel made from the
 * given identifier.
 */
package bond.thematic.core.registries.block.client;

import bond.thematic.core.registries.block.ThematicBlockItem;

import mod.azure.azurelib.model.DefaultedItemGeoModel;
import mod.azure.azurelib.renderer.GeoItemRenderer;

import net.minecraft.class_2960;

public class ThematicBlockItemRenderer extends GeoItemRenderer<ThematicBlockItem> {
    public ThematicBlockItemRenderer(class_2960 identifier) {
        super(new DefaultedItemGeoModel<>(identifier));
    }
}

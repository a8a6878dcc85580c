/*
 * Renders BlockItemAmmoBench through a new AmmoBenchItemModel, which owns asset lookup and render
 * type.
 */
package bond.thematic.core.block.entity.client;

import bond.thematic.core.block.entity.BlockItemAmmoBench;

import mod.azure.azurelib.renderer.GeoItemRenderer;

public class AmmoBenchItemRenderer extends GeoItemRenderer<BlockItemAmmoBench> {
    public AmmoBenchItemRenderer() {
        super(new AmmoBenchItemModel());
    }
}

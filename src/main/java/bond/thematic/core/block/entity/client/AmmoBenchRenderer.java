/*
 * Renders BlockEntityAmmoBench through a new AmmoBenchModel, which owns asset lookup and render
 * type.
 */
package bond.thematic.core.block.entity.client;

import bond.thematic.core.block.entity.BlockEntityAmmoBench;

import mod.azure.azurelib.renderer.GeoBlockRenderer;

public class AmmoBenchRenderer extends GeoBlockRenderer<BlockEntityAmmoBench> {
    public AmmoBenchRenderer()
    {
        super(new AmmoBenchModel());
    }
}

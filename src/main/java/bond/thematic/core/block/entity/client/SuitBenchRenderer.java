/*
 * Renders BlockEntitySuitBench through a new SuitBenchModel, which owns asset lookup and render
 * type.
 */
package bond.thematic.core.block.entity.client;

import bond.thematic.core.block.entity.BlockEntitySuitBench;

import mod.azure.azurelib.renderer.GeoBlockRenderer;

public class SuitBenchRenderer extends GeoBlockRenderer<BlockEntitySuitBench> {

    public SuitBenchRenderer()
    {
        super(new SuitBenchModel());
    }

}

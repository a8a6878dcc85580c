/*
 * Renders BlockEntityArrowBench through a new ArrowBenchModel, which owns asset lookup and render
 * type.
 */
package bond.thematic.core.block.entity.client;

import bond.thematic.core.block.entity.BlockEntityArrowBench;

import mod.azure.azurelib.renderer.GeoBlockRenderer;

public class ArrowBenchRenderer extends GeoBlockRenderer<BlockEntityArrowBench> {

    public ArrowBenchRenderer()
    {
        super(new ArrowBenchModel());
    }

}

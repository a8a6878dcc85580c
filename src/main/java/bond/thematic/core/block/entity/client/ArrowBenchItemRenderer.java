/*
 * Renders BlockItemArrowBench through a new ArrowBenchItemModel, which owns asset lookup and
 * render type.
 */
package bond.thematic.core.block.entity.client;

import bond.thematic.core.block.entity.BlockItemArrowBench;

import mod.azure.azurelib.renderer.GeoItemRenderer;

public class ArrowBenchItemRenderer extends GeoItemRenderer<BlockItemArrowBench> {
    public ArrowBenchItemRenderer() {
        super(new ArrowBenchItemModel());
    }
}

/*
 * Renders BlockItemSuitBench through a new SuitBenchItemModel, which owns asset lookup and render
 * type.
 */
package bond.thematic.core.block.entity.client;

import bond.thematic.core.block.entity.BlockItemSuitBench;

import mod.azure.azurelib.renderer.GeoItemRenderer;

public class SuitBenchItemRenderer extends GeoItemRenderer<BlockItemSuitBench> {
    public SuitBenchItemRenderer() {
        super(new SuitBenchItemModel());
    }
}

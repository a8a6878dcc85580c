/*
 * Renders BlockItemGadgetBench through a new GadgetBenchItemModel, which owns asset lookup and
 * render type.
 */
package bond.thematic.core.block.entity.client;

import bond.thematic.core.block.entity.BlockItemGadgetBench;

import mod.azure.azurelib.renderer.GeoItemRenderer;

public class GadgetBenchItemRenderer extends GeoItemRenderer<BlockItemGadgetBench> {
    public GadgetBenchItemRenderer() {
        super(new GadgetBenchItemModel());
    }
}

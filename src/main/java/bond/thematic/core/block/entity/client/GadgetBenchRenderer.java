/*
 * Renders BlockEntityGadgetBench through a new GadgetBenchModel, which owns asset lookup and
 * render type.
 */
package bond.thematic.core.block.entity.client;

import bond.thematic.core.block.entity.BlockEntityGadgetBench;

import mod.azure.azurelib.renderer.GeoBlockRenderer;

public class GadgetBenchRenderer extends GeoBlockRenderer<BlockEntityGadgetBench> {

    public GadgetBenchRenderer()
    {
        super(new GadgetBenchModel());
    }

}

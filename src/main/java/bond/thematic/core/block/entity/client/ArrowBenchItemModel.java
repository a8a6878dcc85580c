/*
 * Supplies the AzureLib item model for BlockItemArrowBench, looking up its assets from "thematic"
 * and "arrow_bench" and choosing its render type.
 */
package bond.thematic.core.block.entity.client;

import bond.thematic.core.block.entity.BlockItemArrowBench;

import mod.azure.azurelib.model.DefaultedItemGeoModel;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

public class ArrowBenchItemModel extends DefaultedItemGeoModel<BlockItemArrowBench> {

    public ArrowBenchItemModel() {super(new class_2960("thematic", "arrow_bench")); }

    /**
     * The texture argument is ignored, so the render type is always built from
     * getTextureResource(animatable).
     */
    @Override
    public class_1921 getRenderType(BlockItemArrowBench animatable, class_2960 texture)
    {
        return class_1921.method_23580(this.getTextureResource(animatable));
    }
}

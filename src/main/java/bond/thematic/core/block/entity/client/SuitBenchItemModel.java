/*
 * Supplies the AzureLib item model for BlockItemSuitBench, looking up its assets from "thematic"
 * and "suit_bench" and choosing its render type.
 */
package bond.thematic.core.block.entity.client;

import bond.thematic.core.block.entity.BlockItemSuitBench;

import mod.azure.azurelib.model.DefaultedItemGeoModel;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

public class SuitBenchItemModel extends DefaultedItemGeoModel<BlockItemSuitBench> {

    public SuitBenchItemModel() {super(new class_2960("thematic", "suit_bench"));}

    /**
     * The texture argument is ignored, so the render type is always built from
     * getTextureResource(animatable).
     */
    @Override
    public class_1921 getRenderType(BlockItemSuitBench animatable, class_2960 texture)
    {
        return class_1921.method_23580(this.getTextureResource(animatable));
    }
}

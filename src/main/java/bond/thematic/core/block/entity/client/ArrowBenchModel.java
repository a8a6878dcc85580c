/*
 * Block-entity model for BlockEntityArrowBench that uses the same "thematic" and "arrow_bench"
 * pair as the item model, but resolves it under the "block" subtype.
 */
package bond.thematic.core.block.entity.client;

import bond.thematic.core.block.entity.BlockEntityArrowBench;

import mod.azure.azurelib.model.DefaultedBlockGeoModel;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

public class ArrowBenchModel extends DefaultedBlockGeoModel<BlockEntityArrowBench> {
    public ArrowBenchModel() {
        super(new class_2960("thematic", "arrow_bench"));
    }
    /**
     * The texture argument is unused; the render type always comes from
     * getTextureResource(animatable).
     */
    @Override
    public class_1921 getRenderType(BlockEntityArrowBench animatable, class_2960 texture) {
        return class_1921.method_23580(this.getTextureResource(animatable));
    }


    /**
     * The defaulted base model uses this value when building asset paths.
     */
    @Override
    protected String subtype() {
        return "block";
    }
}

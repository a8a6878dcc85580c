/*
 * Block-entity model for BlockEntityGadgetBench that uses the same "thematic" and "gadget_bench"
 * pair as the item model, but resolves it under the "block" subtype.
 */
package bond.thematic.core.block.entity.client;

import bond.thematic.core.block.entity.BlockEntityGadgetBench;

import mod.azure.azurelib.model.DefaultedBlockGeoModel;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

public class GadgetBenchModel extends DefaultedBlockGeoModel<BlockEntityGadgetBench> {
    public GadgetBenchModel() {
        super(new class_2960("thematic", "gadget_bench"));
    }
    /**
     * The texture argument is unused; the render type always comes from
     * getTextureResource(animatable).
     */
    @Override
    public class_1921 getRenderType(BlockEntityGadgetBench animatable, class_2960 texture) {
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

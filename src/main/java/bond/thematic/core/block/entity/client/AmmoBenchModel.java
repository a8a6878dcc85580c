/*
 * Block-entity model for BlockEntityAmmoBench that uses the same "thematic" and "ammo_bench" pair
 * as the item model, but resolves it under the "block" subtype.
 */
package bond.thematic.core.block.entity.client;

import bond.thematic.core.block.entity.BlockEntityAmmoBench;

import mod.azure.azurelib.model.DefaultedBlockGeoModel;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

public class AmmoBenchModel extends DefaultedBlockGeoModel<BlockEntityAmmoBench> {
    public AmmoBenchModel() {
        super(new class_2960("thematic", "ammo_bench"));
    }

    /**
     * The texture argument is unused; the render type comes from getTextureResource(animatable).
     */
    @Override
    public class_1921 getRenderType(BlockEntityAmmoBench animatable, class_2960 texture) {
        return class_1921.method_23580(getTextureResource(animatable));
    }

    /**
     * The defaulted base model uses this value when building asset paths.
     */
    @Override
    protected String subtype() {
        return "block";
    }
}

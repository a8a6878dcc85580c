/*
 * Supplies the AzureLib item model for BlockItemAmmoBench, looking up its assets from "thematic"
 * and "ammo_bench" and choosing its render type.
 */
package bond.thematic.core.block.entity.client;

import bond.thematic.core.block.entity.BlockItemAmmoBench;

import mod.azure.azurelib.model.DefaultedItemGeoModel;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

public class AmmoBenchItemModel extends DefaultedItemGeoModel<BlockItemAmmoBench> {


    public AmmoBenchItemModel() {
        super(new class_2960("thematic", "ammo_bench"));
    }

    /**
     * The texture argument is ignored, so the render type is always built from
     * getTextureResource(animatable).
     */
    @Override
    public class_1921 getRenderType(BlockItemAmmoBench animatable, class_2960 texture) {
        return class_1921.method_23580(getTextureResource(animatable));
    }
}

/*
 * Renders arrow entities with an AzureLib geo model whose assets are found by the name passed in,
 * under the thematic namespace. Every arrow is drawn with one fixed bow texture whatever that name
 * is.
 */
package bond.thematic.core.registries.item.client;

import bond.thematic.core.registries.entity.ThematicArrowEntity;

import mod.azure.azurelib.model.DefaultedEntityGeoModel;
import mod.azure.azurelib.renderer.GeoEntityRenderer;

import net.minecraft.class_2960;
import net.minecraft.class_5617;

public class ThematicArrowEntityRenderer extends GeoEntityRenderer<ThematicArrowEntity> {
    public ThematicArrowEntityRenderer(class_5617.class_5618 renderManager, String item) {
        super(renderManager, new DefaultedEntityGeoModel<>(new class_2960("thematic", item)));
    }

    @Override
    public class_2960 getTextureLocation(ThematicArrowEntity animatable) {
        return new class_2960("thematic", "textures/item/greenarrowbow.png");
    }

}

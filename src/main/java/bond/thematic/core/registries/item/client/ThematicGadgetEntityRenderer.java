/*
 * Renders throwable entities with a defaulted entity geo model named by the item string under the
 * thematic namespace; unlike the arrow entity renderer, the texture comes from the model's default
 * lookup.
 */
package bond.thematic.core.registries.item.client;

import bond.thematic.core.registries.entity.ThematicThrowableEntity;

import mod.azure.azurelib.model.DefaultedEntityGeoModel;
import mod.azure.azurelib.renderer.GeoEntityRenderer;

import net.minecraft.class_2960;
import net.minecraft.class_5617;

public class ThematicGadgetEntityRenderer extends GeoEntityRenderer<ThematicThrowableEntity> {
    public ThematicGadgetEntityRenderer(class_5617.class_5618 renderManager, String item) {
        super(renderManager, new DefaultedEntityGeoModel<>(new class_2960("thematic", item)));
    }
}

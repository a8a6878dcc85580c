/*
 * AzureLib entity renderer for ThematicThrowableEntity, drawing it with the given
 * EntityGadgetModel.
 */
package bond.thematic.core.registries.entity.client;

import bond.thematic.core.registries.entity.ThematicThrowableEntity;

import mod.azure.azurelib.renderer.GeoEntityRenderer;

import net.minecraft.class_5617;

public class EntityGadgetRenderer extends GeoEntityRenderer<ThematicThrowableEntity> {
    public EntityGadgetRenderer(class_5617.class_5618 renderManager, EntityGadgetModel model) {
        super(renderManager, model);
    }
}

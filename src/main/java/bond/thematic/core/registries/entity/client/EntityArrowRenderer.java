package bond.thematic.core.registries.entity.client;

import bond.thematic.core.registries.entity.ThematicArrowEntity;

import mod.azure.azurelib.renderer.GeoEntityRenderer;

import net.minecraft.class_5617;

public class EntityArrowRenderer extends GeoEntityRenderer<ThematicArrowEntity> {
    public EntityArrowRenderer(class_5617.class_5618 renderManager, EntityArrowModel model) {
        super(renderManager, model);
    }
}

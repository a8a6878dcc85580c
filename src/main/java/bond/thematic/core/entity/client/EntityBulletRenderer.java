package bond.thematic.core.entity.client;

import bond.thematic.core.entity.EntityBullet;

import mod.azure.azurelib.renderer.GeoEntityRenderer;

import net.minecraft.class_5617;

public class EntityBulletRenderer extends GeoEntityRenderer<EntityBullet> {
    public EntityBulletRenderer(class_5617.class_5618 context) {
        super(context, new EntityBulletModel());
    }
}

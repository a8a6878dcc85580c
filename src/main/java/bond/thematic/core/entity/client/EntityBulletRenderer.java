/*
 * Renders bullets with AzureLib's geo renderer and an EntityBulletModel, turning each bullet by
 * its own yaw and pitch before drawing.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.entity.EntityBullet;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.renderer.GeoEntityRenderer;
import mod.azure.azurelib.util.RenderUtils;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

public class EntityBulletRenderer extends GeoEntityRenderer<EntityBullet> {
    public EntityBulletRenderer(class_5617.class_5618 context) {
        super(context, new EntityBulletModel());
    }

    @Override
    public void preRender(class_4587 poseStack, EntityBullet animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Turns the pose by the bullet's interpolated yaw and pitch before the base pre-render, so
        // the model is drawn pointing the way the entity faces.
        RenderUtils.faceRotation(poseStack, animatable, partialTick);
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}

/*
 * AzureLib renderer for ThematicArrowEntity. Before the normal pre-render it turns the pose toward
 * the arrow's rotation for this partial tick, so the model points along its flight.
 */
package bond.thematic.core.registries.entity.client;

import bond.thematic.core.registries.entity.ThematicArrowEntity;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.renderer.GeoEntityRenderer;
import mod.azure.azurelib.util.RenderUtils;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

// Base of the arrow renderers: the arrow's model, turned to face its flight.
public class EntityArrowRenderer extends GeoEntityRenderer<ThematicArrowEntity> {
    public EntityArrowRenderer(class_5617.class_5618 renderManager, EntityArrowModel model) {
        super(renderManager, model);
    }

    @Override
    public void preRender(class_4587 poseStack, ThematicArrowEntity animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The turn must come before the superclass call, so everything drawn after it uses the
        // turned pose.
        RenderUtils.faceRotation(poseStack, animatable, partialTick);
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}

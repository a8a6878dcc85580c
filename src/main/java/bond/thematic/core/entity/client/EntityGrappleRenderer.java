/*
 * Draws the grapple hook model and, when the hook's owner is a player, a line from that player to
 * the hook through BeamUtil.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.entity.EntityGrappleHook;
import bond.thematic.core.util.BeamUtil;

import mod.azure.azurelib.model.DefaultedEntityGeoModel;
import mod.azure.azurelib.renderer.GeoEntityRenderer;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

// The hook, with a line drawn from its owner to it.
public class EntityGrappleRenderer extends GeoEntityRenderer<EntityGrappleHook> {
    public EntityGrappleRenderer(class_5617.class_5618 context) {
        super(context, new DefaultedEntityGeoModel<>(new class_2960("thematic", "grapple_hook")));
    }

    @Override
    public void method_3936(EntityGrappleHook entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        // Owners that are not players get no line.
        if (entity.method_24921() instanceof class_1657 playerEntity) {
            BeamUtil.renderBeam(playerEntity, new class_243(0.0, 0.0, 0.0), entity, new class_243(0.0, 0.0, 0.0), poseStack, bufferSource, packedLight, 100.0F);
        }
        // The hook model is drawn in every case, after any line.
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}

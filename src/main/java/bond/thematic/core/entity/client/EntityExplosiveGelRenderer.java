/*
 * Draws an EntityExplosiveGel in three parts: a textured quad, a line from its owning player's
 * hand to the gel, and the AzureLib geo model, whose preRender adds faceRotation and a 200×
 * stretch on X. method_3936 draws the quad and the line itself inside pushed matrices, then hands
 * off to GeoEntityRenderer. When the gel has no owner, nothing at all is drawn. The hand position
 * has two formulas: one for the client's own player, built from a camera-space point, and one from
 * body yaw for other players.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.entity.EntityExplosiveGel;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.renderer.GeoEntityRenderer;
import mod.azure.azurelib.util.RenderUtils;

import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class EntityExplosiveGelRenderer extends GeoEntityRenderer<EntityExplosiveGel> {
    private static final class_2960 TEXTURE = new class_2960("textures/entity/fishing_hook.png");
    private static final class_1921 LAYER = class_1921.method_23576(TEXTURE);
    /**
     * Numerator of the hand-offset scale in the local-player branch. With a method_41753 value of
     * 70 the scale is 960/70 ≈ 13.7.
     */
    private static final double field_33632 = 960.0D;

    public EntityExplosiveGelRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new ExplosiveGelModel());
    }

    /**
     * Float division; percentage(4, 16) is 0.25.
     */
    private static float percentage(int value, int max) {
        return (float) value / (float) max;
    }

    /**
     * Emits one white, fully opaque quad corner, centred by subtracting 0.5 from x and y. It uses
     * the given u/v, the class_4608.field_21444 overlay and a normal of (0, 1, 0).
     */
    private static void vertex(class_4588 buffer, Matrix4f matrix, Matrix3f normalMatrix, int light, float x, int y, int u, int v) {
        buffer.method_22918(matrix, x - 0.5F, (float) y - 0.5F, 0.0F).method_1336(255, 255, 255, 255).method_22913((float) u, (float) v).method_22922(class_4608.field_21444).method_22916(light).method_23763(normalMatrix, 0.0F, 1.0F, 0.0F).method_1344();
    }

    /**
     * Adds one line vertex at fraction segmentStart of the offset (x, y, z). x and z grow
     * linearly, while y follows (t*t + t)/2, giving 0 at t=0, 0.375 at t=0.5 and 1 at t=1. Every
     * point is raised by 0.25, and the normal is the unit direction toward the segmentEnd point.
     */
    private static void renderFishingLine(float x, float y, float z, class_4588 buffer, class_4587.class_4665 matrices, float segmentStart, float segmentEnd) {
        float startX = x * segmentStart;
        float startY = y * (segmentStart * segmentStart + segmentStart) * 0.5F + 0.25F;
        float startZ = z * segmentStart;
        float dirX = x * segmentEnd - startX;
        float dirY = y * (segmentEnd * segmentEnd + segmentEnd) * 0.5F + 0.25F - startY;
        float dirZ = z * segmentEnd - startZ;
        float length = class_3532.method_15355(dirX * dirX + dirY * dirY + dirZ * dirZ);
        dirX /= length;
        dirY /= length;
        dirZ /= length;
        buffer.method_22918(matrices.method_23761(), startX, startY, startZ).method_1336(0, 0, 0, 255).method_23763(matrices.method_23762(), dirX, dirY, dirZ).method_1344();
    }

    public void method_3936(EntityExplosiveGel gel, float yaw, float partialTick, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        class_1657 playerEntity = (class_1657) gel.method_24921();
        if (playerEntity != null) {
            // There are two pushes. The inner one is popped right after the quad, so its 0.5 scale
            // and rotations affect only the quad. The outer one is popped after the line, before
            // the model is drawn.
            matrixStack.method_22903();
            matrixStack.method_22903();
            matrixStack.method_22905(0.5F, 0.5F, 0.5F);
            matrixStack.method_22907(this.field_4676.method_24197());
            matrixStack.method_22907(class_7833.field_40716.rotationDegrees(180.0F));
            class_4587.class_4665 entry = matrixStack.method_23760();
            Matrix4f matrix4f = entry.method_23761();
            Matrix3f matrix3f = entry.method_23762();
            class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(LAYER);
            // The corners come out at (-0.5,-0.5), (0.5,-0.5), (0.5,0.5) and (-0.5,0.5), with v=1
            // along the bottom. After the 0.5 scale the quad is half a unit across.
            vertex(vertexConsumer, matrix4f, matrix3f, light, 0.0F, 0, 0, 1);
            vertex(vertexConsumer, matrix4f, matrix3f, light, 1.0F, 0, 1, 1);
            vertex(vertexConsumer, matrix4f, matrix3f, light, 1.0F, 1, 1, 0);
            vertex(vertexConsumer, matrix4f, matrix3f, light, 0.0F, 1, 0, 0);
            matrixStack.method_22909();
            // armSide flips the sign of the 0.35 sideways offset depending on whether method_6068
            // is class_1306.field_6183.
            int armSide = playerEntity.method_6068() == class_1306.field_6183 ? 1 : -1;
            float swingProgress = playerEntity.method_6055(partialTick);
            // sin(sqrt(progress)·π) is 0 at progress 0 and 1, and peaks at 1 when progress is
            // 0.25.
            float swingSin = class_3532.method_15374(class_3532.method_15355(swingProgress) * 3.1415927F);
            float bodyYaw = class_3532.method_16439(partialTick, playerEntity.field_6220, playerEntity.field_6283) * 0.017453292F;
            double sinYaw = class_3532.method_15374(bodyYaw);
            double cosYaw = class_3532.method_15362(bodyYaw);
            double armOffset = (double) armSide * 0.35D;
            double handX;
            double handY;
            double handZ;
            float handYOffset;
            // This branch applies only to the client's own player. It adds a camera-space point
            // (armSide·0.35, -0.3), scaled by fovScale and rotated by swingSin, to the
            // interpolated player position.
            if ((this.field_4676.field_4692 == null || this.field_4676.field_4692.method_31044().method_31034()) && playerEntity == class_310.method_1551().field_1724) {
                double fovScale = field_33632 / (double) this.field_4676.field_4692.method_41808().method_41753();
                class_243 vec3d = this.field_4676.field_4686.method_36425().method_36427((float) armSide * 0.35F, -0.3F);
                vec3d = vec3d.method_1021(fovScale);
                vec3d = vec3d.method_1024(swingSin * 0.5F);
                vec3d = vec3d.method_1037(-swingSin * 0.7F);
                handX = class_3532.method_16436(partialTick, playerEntity.field_6014, playerEntity.method_23317()) + vec3d.field_1352;
                handY = class_3532.method_16436(partialTick, playerEntity.field_6036, playerEntity.method_23318()) + vec3d.field_1351;
                handZ = class_3532.method_16436(partialTick, playerEntity.field_5969, playerEntity.method_23321()) + vec3d.field_1350;
                handYOffset = playerEntity.method_5751();
            } else {
                // Other players: the hand sits 0.35 sideways (signed by armSide) and 0.8 forward
                // in the body-yaw frame, at method_5751 height minus 0.45. handYOffset lowers the
                // line end by 0.1875 while method_18276 is true.
                handX = class_3532.method_16436(partialTick, playerEntity.field_6014, playerEntity.method_23317()) - cosYaw * armOffset - sinYaw * 0.8D;
                handY = playerEntity.field_6036 + (double) playerEntity.method_5751() + (playerEntity.method_23318() - playerEntity.field_6036) * (double) partialTick - 0.45D;
                handZ = class_3532.method_16436(partialTick, playerEntity.field_5969, playerEntity.method_23321()) - sinYaw * armOffset + cosYaw * 0.8D;
                handYOffset = playerEntity.method_18276() ? -0.1875F : 0.0F;
            }

            double gelX = class_3532.method_16436(partialTick, gel.field_6014, gel.method_23317());
            // The extra 0.25 here cancels the 0.25 that renderFishingLine adds to every vertex. So
            // at t=1 the line reaches the hand offset exactly, while at t=0 it starts 0.25 above
            // the matrix origin.
            double gelY = class_3532.method_16436(partialTick, gel.field_6036, gel.method_23318()) + 0.25D;
            double gelZ = class_3532.method_16436(partialTick, gel.field_5969, gel.method_23321());
            float lineX = (float) (handX - gelX);
            float lineY = (float) (handY - gelY) + handYOffset;
            float lineZ = (float) (handZ - gelZ);
            class_4588 lineConsumer = vertexConsumerProvider.getBuffer(class_1921.method_34572());
            class_4587.class_4665 lineEntry = matrixStack.method_23760();

            // The loop makes seventeen vertices, at t = 0, 1/16, …, 1, so the strip ends at the
            // hand; the last vertex's normal points toward t = 17/16.
            for (int segment = 0; segment <= 16; ++segment) {
                renderFishingLine(lineX, lineY, lineZ, lineConsumer, lineEntry, percentage(segment, 16), percentage(segment + 1, 16));
            }

            matrixStack.method_22909();
            // The model is drawn after both pops, so it uses the matrix as it was on entry, not
            // the quad's scale.
            super.method_3936(gel, yaw, partialTick, matrixStack, vertexConsumerProvider, light);
        }
    }

    /**
     * Returns the same identifier that LAYER was built from.
     */
    public class_2960 method_3931(EntityExplosiveGel gel) {
        return TEXTURE;
    }

    @Override
    public void preRender(class_4587 poseStack, EntityExplosiveGel animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // faceRotation runs before the superclass setup. The 200× X scale comes after it, so it
        // stacks on whatever super.preRender set and stretches the model along that one axis only.
        RenderUtils.faceRotation(poseStack, animatable, partialTick);
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.method_22905(200, 1, 1);
    }
}

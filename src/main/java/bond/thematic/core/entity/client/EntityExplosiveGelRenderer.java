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
    private static final double field_33632 = 960.0D;

    public EntityExplosiveGelRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new ExplosiveGelModel());
    }

    private static float percentage(int value, int max) {
        return (float) value / (float) max;
    }

    private static void vertex(class_4588 buffer, Matrix4f matrix, Matrix3f normalMatrix, int light, float x, int y, int u, int v) {
        buffer.method_22918(matrix, x - 0.5F, (float) y - 0.5F, 0.0F).method_1336(255, 255, 255, 255).method_22913((float) u, (float) v).method_22922(class_4608.field_21444).method_22916(light).method_23763(normalMatrix, 0.0F, 1.0F, 0.0F).method_1344();
    }

    private static void renderFishingLine(float x, float y, float z, class_4588 buffer, class_4587.class_4665 matrices, float segmentStart, float segmentEnd) {
        float f = x * segmentStart;
        float g = y * (segmentStart * segmentStart + segmentStart) * 0.5F + 0.25F;
        float h = z * segmentStart;
        float i = x * segmentEnd - f;
        float j = y * (segmentEnd * segmentEnd + segmentEnd) * 0.5F + 0.25F - g;
        float k = z * segmentEnd - h;
        float l = class_3532.method_15355(i * i + j * j + k * k);
        i /= l;
        j /= l;
        k /= l;
        buffer.method_22918(matrices.method_23761(), f, g, h).method_1336(0, 0, 0, 255).method_23763(matrices.method_23762(), i, j, k).method_1344();
    }

    public void method_3936(EntityExplosiveGel fishingBobberEntity, float yaw, float partialTick, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        class_1657 playerEntity = (class_1657) fishingBobberEntity.method_24921();
        if (playerEntity != null) {
            matrixStack.method_22903();
            matrixStack.method_22903();
            matrixStack.method_22905(0.5F, 0.5F, 0.5F);
            matrixStack.method_22907(this.field_4676.method_24197());
            matrixStack.method_22907(class_7833.field_40716.rotationDegrees(180.0F));
            class_4587.class_4665 entry = matrixStack.method_23760();
            Matrix4f matrix4f = entry.method_23761();
            Matrix3f matrix3f = entry.method_23762();
            class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(LAYER);
            vertex(vertexConsumer, matrix4f, matrix3f, light, 0.0F, 0, 0, 1);
            vertex(vertexConsumer, matrix4f, matrix3f, light, 1.0F, 0, 1, 1);
            vertex(vertexConsumer, matrix4f, matrix3f, light, 1.0F, 1, 1, 0);
            vertex(vertexConsumer, matrix4f, matrix3f, light, 0.0F, 1, 0, 0);
            matrixStack.method_22909();
            int i = playerEntity.method_6068() == class_1306.field_6183 ? 1 : -1;
            float g = playerEntity.method_6055(partialTick);
            float swingSin = class_3532.method_15374(class_3532.method_15355(g) * 3.1415927F);
            float h = class_3532.method_16439(partialTick, playerEntity.field_6220, playerEntity.field_6283) * 0.017453292F;
            double d = class_3532.method_15374(h);
            double e = class_3532.method_15362(h);
            double j = (double) i * 0.35D;
            double k;
            double l;
            double m;
            float n;
            if ((this.field_4676.field_4692 == null || this.field_4676.field_4692.method_31044().method_31034()) && playerEntity == class_310.method_1551().field_1724) {
                double o = 960.0D / (double) ((Integer) this.field_4676.field_4692.method_41808().method_41753());
                class_243 vec3d = this.field_4676.field_4686.method_36425().method_36427((float) i * 0.35F, -0.3F);
                vec3d = vec3d.method_1021(o);
                vec3d = vec3d.method_1024(swingSin * 0.5F);
                vec3d = vec3d.method_1037(-swingSin * 0.7F);
                k = class_3532.method_16436(partialTick, playerEntity.field_6014, playerEntity.method_23317()) + vec3d.field_1352;
                l = class_3532.method_16436(partialTick, playerEntity.field_6036, playerEntity.method_23318()) + vec3d.field_1351;
                m = class_3532.method_16436(partialTick, playerEntity.field_5969, playerEntity.method_23321()) + vec3d.field_1350;
                n = playerEntity.method_5751();
            } else {
                k = class_3532.method_16436(partialTick, playerEntity.field_6014, playerEntity.method_23317()) - e * j - d * 0.8D;
                l = playerEntity.field_6036 + (double) playerEntity.method_5751() + (playerEntity.method_23318() - playerEntity.field_6036) * (double) partialTick - 0.45D;
                m = class_3532.method_16436(partialTick, playerEntity.field_5969, playerEntity.method_23321()) - d * j + e * 0.8D;
                n = playerEntity.method_18276() ? -0.1875F : 0.0F;
            }

            double p = class_3532.method_16436(partialTick, fishingBobberEntity.field_6014, fishingBobberEntity.method_23317());
            double q = class_3532.method_16436(partialTick, fishingBobberEntity.field_6036, fishingBobberEntity.method_23318()) + 0.25D;
            double r = class_3532.method_16436(partialTick, fishingBobberEntity.field_5969, fishingBobberEntity.method_23321());
            float s = (float) (k - p);
            float t = (float) (l - q) + n;
            float u = (float) (m - r);
            class_4588 vertexConsumer2 = vertexConsumerProvider.getBuffer(class_1921.method_34572());
            class_4587.class_4665 entry2 = matrixStack.method_23760();

            for (int v = 0; v <= 16; ++v) {
                renderFishingLine(s, t, u, vertexConsumer2, entry2, percentage(v, 16), percentage(v + 1, 16));
            }

            matrixStack.method_22909();
            super.method_3936(fishingBobberEntity, yaw, partialTick, matrixStack, vertexConsumerProvider, light);
        }
    }

    public class_2960 method_3931(EntityExplosiveGel fishingBobberEntity) {
        return TEXTURE;
    }

    @Override
    public void preRender(class_4587 poseStack, EntityExplosiveGel animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        RenderUtils.faceRotation(poseStack, animatable, partialTick);
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.method_22905(200, 1, 1);
    }
}

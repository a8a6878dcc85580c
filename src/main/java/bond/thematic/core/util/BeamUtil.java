package bond.thematic.core.util;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * Draws a rope from one entity to another, in the pose of the entity being rendered (the target).
 * Each end is the entity's position plus its offset, the source end at its eyes; nothing is drawn
 * beyond maxLength.
 */
public final class BeamUtil {
    private static final class_2960 TEXTURE = new class_2960("textures/entity/fishing_hook.png");
    private static final float HALF_WIDTH = 0.03F;

    public static void renderBeam(class_1297 from, class_243 fromOffset, class_1297 to, class_243 toOffset, class_4587 poseStack, class_4597 bufferSource, int packedLight, float maxLength) {
        class_243 start = toOffset;
        class_243 end = from.method_33571().method_1031(fromOffset.field_1352, fromOffset.field_1351, fromOffset.field_1350).method_1020(to.method_19538());
        if (end.method_1020(start).method_1033() > maxLength) return;
        class_4588 buffer = bufferSource.getBuffer(class_1921.method_23580(TEXTURE));
        Matrix4f matrix = poseStack.method_23760().method_23761();
        Matrix3f normal = poseStack.method_23760().method_23762();
        // Two crossed ribbons so the rope shows from every side.
        ribbon(buffer, matrix, normal, packedLight, start, end, HALF_WIDTH, 0F);
        ribbon(buffer, matrix, normal, packedLight, start, end, 0F, HALF_WIDTH);
    }

    private static void ribbon(class_4588 buffer, Matrix4f matrix, Matrix3f normal, int light, class_243 start, class_243 end, float dx, float dz) {
        vertex(buffer, matrix, normal, light, start, -dx, -dz, 0F, 0F);
        vertex(buffer, matrix, normal, light, start, dx, dz, 1F, 0F);
        vertex(buffer, matrix, normal, light, end, dx, dz, 1F, 1F);
        vertex(buffer, matrix, normal, light, end, -dx, -dz, 0F, 1F);
    }

    private static void vertex(class_4588 buffer, Matrix4f matrix, Matrix3f normal, int light, class_243 at, float dx, float dz, float u, float v) {
        buffer.method_22918(matrix, (float) at.field_1352 + dx, (float) at.field_1351, (float) at.field_1350 + dz).method_1336(0, 0, 0, 255)
                .method_22913(u, v).method_22922(class_4608.field_21444).method_22916(light).method_23763(normal, 0F, 1F, 0F).method_1344();
    }
}

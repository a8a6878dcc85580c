// Stand-in for AzureLib's RenderUtils: matrix helpers, inert (rendering is not run here).
package mod.azure.azurelib.util;

import mod.azure.azurelib.core.animatable.model.CoreGeoBone;
import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_630;

/**
 * All helpers are empty and getCurrentTick always gives 0; AzureLib transforms matrices and counts
 * ticks.
 */
public final class RenderUtils {
    public static double getCurrentTick() {
        return 0;
    }

    public static void faceRotation(class_4587 poseStack, class_1297 animatable, float partialTick) {
    }

    public static void matchModelPartRot(class_630 from, CoreGeoBone to) {
    }

    public static void translateMatrixToBone(class_4587 poseStack, CoreGeoBone bone) {
    }

    public static void translateToPivotPoint(class_4587 poseStack, CoreGeoBone bone) {
    }

    public static void rotateMatrixAroundBone(class_4587 poseStack, CoreGeoBone bone) {
    }

    public static void scaleMatrixForBone(class_4587 poseStack, CoreGeoBone bone) {
    }

    public static void translateAwayFromPivotPoint(class_4587 poseStack, CoreGeoBone bone) {
    }
}

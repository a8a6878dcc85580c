/*
 * Draws a bone and its children straight into the given vertex buffer. Each bone pushes a pose,
 * applies its own transform, writes every vertex of its cubes with the tint, light and overlay,
 * and then recurses into its children. The children inherit that transform, and the pop at the end
 * restores the pose for the next sibling.
 */
package bond.thematic.core.util;

import mod.azure.azurelib.cache.object.GeoBone;
import mod.azure.azurelib.cache.object.GeoCube;
import mod.azure.azurelib.cache.object.GeoQuad;
import mod.azure.azurelib.cache.object.GeoVertex;
import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.util.RenderUtils;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Draws a baked bone and its children into a buffer without a renderer, as AzureLib's
 * GeoRenderer#renderRecursively does. The animatable is not used and may be null.
 */
public final class AzureHelper {

    public static <T extends GeoAnimatable> void renderRecursively(class_4587 poseStack, T animatable, GeoBone bone, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Paired with the pop at the end, so this bone's transform never reaches its siblings.
        poseStack.method_22903();
        // Move to the bone, move to the pivot, rotate and scale, then move back, so rotation and
        // scale happen about the pivot. Reordering these steps moves the bone.
        RenderUtils.translateMatrixToBone(poseStack, bone);
        RenderUtils.translateToPivotPoint(poseStack, bone);
        RenderUtils.rotateMatrixAroundBone(poseStack, bone);
        RenderUtils.scaleMatrixForBone(poseStack, bone);
        RenderUtils.translateAwayFromPivotPoint(poseStack, bone);
        // A hidden bone draws no cubes and no children, but the push and pop still pair up.
        if (!bone.isHidden()) {
            for (GeoCube cube : bone.getCubes()) {
                // Read after the transforms, so the vertices use this bone's pose.
                Matrix4f pose = poseStack.method_23760().method_23761();
                Matrix3f normals = poseStack.method_23760().method_23762();
                for (GeoQuad quad : cube.quads()) {
                    // Null quads are skipped.
                    if (quad == null) continue;
                    Vector3f normal = quad.normal();
                    for (GeoVertex vertex : quad.vertices()) {
                        Vector3f position = vertex.position();
                        // Tint floats from 0 to 1 become 0 to 255 with truncation, so 0.5 gives
                        // 127. Each vertex is written fully, ending with method_1344.
                        buffer.method_22918(pose, position.x(), position.y(), position.z())
                                .method_1336((int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255))
                                .method_22913(vertex.texU(), vertex.texV()).method_22922(packedOverlay).method_22916(packedLight)
                                .method_23763(normals, normal.x(), normal.y(), normal.z()).method_1344();
                    }
                }
            }
            for (GeoBone child : bone.getChildBones()) {
                renderRecursively(poseStack, animatable, child, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
            }
        }
        poseStack.method_22909();
    }
}

// Stand-in for Minecraft's WorldRenderer (class_761): the render hook; drawing inert.
package net.minecraft;

import org.joml.Matrix4f;

public class class_761 {
    private final class_898 field_4109;
    private final class_4599 field_20951;

    public class_761(class_898 entityRenderDispatcher, class_4599 bufferBuilders) {
        this.field_4109 = entityRenderDispatcher;
        this.field_20951 = bufferBuilders;
    }

    /**
     * Empty here; vanilla's renders the world, entities and block entities.
     */
    public void method_22710(class_4587 matrices, float tickDelta, long limitTime, boolean renderBlockOutline, class_4184 camera, class_757 gameRenderer, class_765 lightmapTextureManager, Matrix4f projectionMatrix) {
    }

    protected void method_22977(class_1297 entity, double cameraX, double cameraY, double cameraZ, float tickDelta, class_4587 matrices, class_4597 vertexConsumers) {
    }
}

// Stand-in for Minecraft's BlockEntityRenderDispatcher (class_824): the block entity render hook; drawing inert.
package net.minecraft;

public class class_824 {
    public <E extends class_2586> void method_3555(E blockEntity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers) {
    }
}

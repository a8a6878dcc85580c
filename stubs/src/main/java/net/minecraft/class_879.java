// Stand-in for Minecraft's BatEntityRenderer (class_879): the mob render step between dispatch and the living renderer.
package net.minecraft;

public class class_879 extends class_922<class_1420, class_583<class_1420>> {
    private static final class_2960 TEXTURE = new class_2960("textures/entity/bat.png");

    public class_879(class_5617.class_5618 ctx) {
        // Vanilla builds a bat model from its baked model layer; here a generic model over a new
        // part is used.
        super(ctx, new class_572<>(new class_630()), 0.25F);
    }

    public void method_4054(class_1420 bat, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        this.method_4072(bat, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    public void method_4072(class_1420 bat, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        super.method_4054(bat, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    public class_2960 method_3931(class_1420 bat) {
        return TEXTURE;
    }
}

// Stand-in for Minecraft's HeldItemRenderer (class_759): the first-person map hook; drawing inert.
package net.minecraft;

public class class_759 {
    private final class_310 field_4050;

    public class_759(class_310 client) {
        this.field_4050 = client;
    }

    // vanilla renderItem -> renderFirstPersonItem -> renderMapInOneHand: a held filled map goes to renderFirstPersonMap
    public void method_22976(float tickDelta, class_4587 matrices, class_4597 vertexConsumers, class_746 player, int light) {
        class_1799 stack = player.method_6047();
        if (stack.method_7909() instanceof class_1806) this.method_3223(matrices, vertexConsumers, light, stack);
    }

    private void method_3223(class_4587 matrices, class_4597 vertexConsumers, int swingProgress, class_1799 stack) {
    }
}

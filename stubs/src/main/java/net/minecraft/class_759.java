// Stand-in for Minecraft's HeldItemRenderer (class_759): the first-person map hook; drawing inert.
package net.minecraft;

public class class_759 {
    private final class_310 field_4050;

    public class_759(class_310 client) {
        this.field_4050 = client;
    }

    private void method_3223(class_4587 matrices, class_4597 vertexConsumers, int swingProgress, class_1799 stack) {
    }
}

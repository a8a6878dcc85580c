// Stand-in for Minecraft's BipedEntityModel (class_572): its head part; posing and drawing inert.
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3398;

    public class_572(class_630 root) {
        this.field_3398 = root.method_32086("head");
    }

    /**
     * Only the head changes; the game also sets hat, body, arms and legs.
     */
    public void method_2805(boolean visible) {
        this.field_3398.field_3665 = visible;
    }

    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }

    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
    }
}

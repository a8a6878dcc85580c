// Stand-in for Minecraft's EntityModel (class_583): pose state the renderer writes; posing is inert.
package net.minecraft;

public abstract class class_583<T extends class_1297> extends class_3879 {
    public float field_3447;
    public boolean field_3449;
    public boolean field_3448 = true;

    public void method_2816(T entity, float limbAngle, float limbDistance, float tickDelta) {
    }

    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);
}

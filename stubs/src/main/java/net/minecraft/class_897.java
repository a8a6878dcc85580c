// Stand-in for Minecraft's EntityRenderer (class_897): render -> renderLabelIfPresent as vanilla; drawing inert.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected final class_898 field_4676;

    protected class_897(class_5617.class_5618 ctx) {
        this.field_4676 = ctx.dispatcher;
    }

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        this.method_3926(entity, entity.method_5476(), matrices, vertexConsumers, light);
    }

    // vanilla's label transform (push, text draw, pop); the text draw is inert
    protected void method_3926(T entity, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22909();
    }

    public abstract class_2960 method_3931(T entity);
}

// Stand-in for Minecraft's LivingEntityRenderer (class_922): vanilla's render order (transforms, scale, model, features, label); drawing inert.
package net.minecraft;

import com.google.common.collect.Lists;

import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = Lists.newArrayList();

    public class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        this.field_4737 = model;
    }

    public M method_4038() {
        return this.field_4737;
    }

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        this.method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        float animationProgress = this.method_4045(entity, tickDelta);
        this.method_4058(entity, matrices, animationProgress, entity.field_6283, tickDelta);
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        this.method_4042(entity, matrices, tickDelta);
        matrices.method_46416(0.0F, -1.501F, 0.0F);
        class_1921 layer = this.method_24302(entity, this.method_4056(entity), false, false);
        if (layer != null) {
            this.field_4737.method_2828(matrices, vertexConsumers.getBuffer(layer), light, method_23622(entity, this.method_23185(entity, tickDelta)), 1.0F, 1.0F, 1.0F, 1.0F);
        }
        for (class_3887<T, M> feature : this.field_4738) {
            // Limb angle, limb distance, head yaw and pitch are zero here; vanilla passes the
            // entity's real values.
            feature.method_4199(matrices, vertexConsumers, light, entity, 0.0F, 0.0F, tickDelta, animationProgress, 0.0F, 0.0F);
        }
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    protected float method_23185(T entity, float tickDelta) {
        return 0.0F;
    }

    protected float method_4039(T entity) {
        return 90.0F;
    }

    protected float method_4044(T entity, float tickDelta) {
        return entity.method_6055(tickDelta);
    }

    protected float method_4045(T entity, float tickDelta) {
        return entity.field_6012 + tickDelta;
    }

    protected void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta) {
        // Only body yaw here; vanilla also turns dying, sleeping and spin-attacking entities.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - bodyYaw));
    }

    protected void method_4042(T entity, class_4587 matrices, float tickDelta) {
    }

    protected boolean method_4056(T entity) {
        // Always true here; vanilla returns false for invisible entities.
        return true;
    }

    protected class_1921 method_24302(T entity, boolean showBody, boolean translucent, boolean showOutline) {
        return showBody || translucent || showOutline ? class_1921.method_23576(this.method_3931(entity)) : null;
    }

    public static int method_23622(class_1309 entity, float whiteOverlayProgress) {
        // Fixed here; vanilla tints hurt entities red and applies the white overlay progress.
        return class_4608.field_21444;
    }
}

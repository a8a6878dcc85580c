// Stand-in for Minecraft's PlayerEntityRenderer (class_1007): vanilla's player-specific scale/transforms/label/arm hooks; drawing inert.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(class_5617.class_5618 ctx, boolean slim) {
        super(ctx, new class_591<>(new class_630(), slim), 0.5F);
    }

    public void method_4054(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        this.method_4218(player);
        super.method_4054(player, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    /**
     * Empty here; in Minecraft this method sets which player model parts show and how the arms are
     * posed.
     */
    protected void method_4218(class_742 player) {
    }

    public class_2960 method_3931(class_742 player) {
        return player.method_3117();
    }

    protected void method_4042(class_742 player, class_4587 matrices, float tickDelta) {
        this.method_4217(player, matrices, tickDelta);
    }

    protected void method_4217(class_742 player, class_4587 matrices, float tickDelta) {
        matrices.method_22905(0.9375F, 0.9375F, 0.9375F);
    }

    protected void method_4058(class_742 player, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta) {
        this.method_4212(player, matrices, animationProgress, bodyYaw, tickDelta);
    }

    protected void method_4212(class_742 player, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta) {
        super.method_4058(player, matrices, animationProgress, bodyYaw, tickDelta);
    }

    // javac adds the bridge method_3926(class_1297, ...) that the label mixin hooks
    protected void method_3926(class_742 player, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light) {
        super.method_3926(player, text, matrices, vertexConsumers, light);
    }

    /**
     * This only sets the pose. Minecraft's version also draws the arm and the sleeve.
     */
    public void method_23205(class_4587 matrices, class_4597 vertexConsumers, int light, class_742 player, class_630 arm, class_630 sleeve) {
        this.method_4218(player);
    }
}

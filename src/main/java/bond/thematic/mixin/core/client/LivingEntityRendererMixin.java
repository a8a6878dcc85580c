/*
 * Replaces the living-entity render pass with its own sequence of steps so that it can leave out
 * the base body model. The HEAD hook works out body yaw, head yaw, pitch, the sleeping offset and
 * limb swing. It applies the setup transforms and scaling, then poses field_4737 through
 * method_2816 and method_2819. It draws the model unless the entity is a player for whom
 * ThematicHelper.getArmor returns non-null, then runs every feature renderer in field_4738 with
 * the same animation values. It ends by closing the matrix state, calling the superclass
 * method_3936 and cancelling the original method.
 */
package bond.thematic.mixin.core.client;

import bond.thematic.core.util.ThematicHelper;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_897;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {

    @Shadow
    protected M field_4737;

    @Final
    @Shadow
    protected final List<class_3887<T, M>> field_4738 = Lists.newArrayList();

    @Shadow
    protected abstract float method_23185(T entity, float tickDelta);

    @Shadow
    protected abstract float method_4039(T entity);

    @Shadow
    protected abstract float method_4044(T entity, float tickDelta);

    @Shadow
    protected abstract float method_4045(T entity, float tickDelta);

    @Shadow
    protected abstract void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta);

    @Shadow
    protected abstract class_1921 method_24302(T entity, boolean showBody, boolean translucent, boolean showOutline);

    @Shadow protected abstract boolean method_4056(T entity);

    @Shadow
    protected abstract void method_4042(T entity, class_4587 matrices, float tickDelta);

    protected LivingEntityRendererMixin(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    @Shadow public abstract void method_3936(T livingEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light);

    /**
     * Cancellable at HEAD, so the cancel at the end of this method stops the original render body
     * from running after this one.
     */
    @Inject(method = "render(Lnet/minecraft/entity/LivingEntity;FFLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V", at = @At("HEAD"), cancellable = true)
    public void render(T livingEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo ci) {
        // Opens a matrix state that is closed by method_22909 just before the superclass call, so
        // the transforms below apply only to this entity's model and features.
        matrixStack.method_22903();
        this.field_4737.field_3447 = this.method_4044(livingEntity, tickDelta);
        this.field_4737.field_3449 = livingEntity.method_5765();
        this.field_4737.field_3448 = livingEntity.method_6109();
        float bodyYaw = class_3532.method_17821(tickDelta, livingEntity.field_6220, livingEntity.field_6283);
        float headYaw = class_3532.method_17821(tickDelta, livingEntity.field_6259, livingEntity.field_6241);
        float relativeHeadYaw = headYaw - bodyYaw;
        // When riding a living vehicle, body yaw follows the vehicle and the head may turn at most
        // 85 degrees from it. Example: head yaw 100 and vehicle body yaw 0 give a relative yaw of
        // 100, clamped to 85, so body yaw becomes 15. Since 85 squared (7225) exceeds 2500, body
        // yaw then gains 85 × 0.2 = 17 and ends at 32, which leaves a relative head yaw of 68.
        if (livingEntity.method_5765() && livingEntity.method_5854() instanceof class_1309) {
            class_1309 vehicle = (class_1309)livingEntity.method_5854();
            bodyYaw = class_3532.method_17821(tickDelta, vehicle.field_6220, vehicle.field_6283);
            relativeHeadYaw = headYaw - bodyYaw;
            float wrappedHeadYaw = class_3532.method_15393(relativeHeadYaw);
            if (wrappedHeadYaw < -85.0F) {
                wrappedHeadYaw = -85.0F;
            }

            if (wrappedHeadYaw >= 85.0F) {
                wrappedHeadYaw = 85.0F;
            }

            bodyYaw = headYaw - wrappedHeadYaw;
            if (wrappedHeadYaw * wrappedHeadYaw > 2500.0F) {
                bodyYaw += wrappedHeadYaw * 0.2F;
            }

            relativeHeadYaw = headYaw - bodyYaw;
        }

        float headPitch = class_3532.method_16439(tickDelta, livingEntity.field_6004, livingEntity.method_36455());
        // In the sleeping pose with a known direction, the stack is shifted against that direction
        // by method_18381 for that pose minus 0.1. A null direction leaves the position unchanged.
        if (livingEntity.method_41328(class_4050.field_18078)) {
            class_2350 direction = livingEntity.method_18401();
            if (direction != null) {
                float sleepingOffset = livingEntity.method_18381(class_4050.field_18076) - 0.1F;
                matrixStack.method_46416(-direction.method_10148() * sleepingOffset, 0.0F, -direction.method_10165() * sleepingOffset);
            }
        }

        float animationProgress = this.method_4045(livingEntity, tickDelta);
        this.method_4058(livingEntity, matrixStack, animationProgress, bodyYaw, tickDelta);
        // The X and Y flip and the later -1.501 Y shift must come after method_4058 and
        // method_4042, because each transform acts in the space the earlier ones set up.
        matrixStack.method_22905(-1.0F, -1.0F, 1.0F);
        this.method_4042(livingEntity, matrixStack, tickDelta);
        matrixStack.method_46416(0.0F, -1.501F, 0.0F);
        // Limb values stay zero while riding or when method_5805 is false, so the model is posed
        // with no swing. When method_6109 holds the swing angle is tripled, and the swing distance
        // is capped at 1.
        float limbDistance = 0.0F;
        float limbAngle = 0.0F;
        if (!livingEntity.method_5765() && livingEntity.method_5805()) {
            limbDistance = livingEntity.field_42108.method_48570(tickDelta);
            limbAngle = livingEntity.field_42108.method_48572(tickDelta);
            if (livingEntity.method_6109()) {
                limbAngle *= 3.0F;
            }

            if (limbDistance > 1.0F) {
                limbDistance = 1.0F;
            }
        }

        // Both model calls must run before the draw, because they set the pose on field_4737 that
        // the draw and the feature renderers use.
        this.field_4737.method_2816(livingEntity, limbAngle, limbDistance, tickDelta);
        this.field_4737.method_2819(livingEntity, limbAngle, limbDistance, animationProgress, relativeHeadYaw, headPitch);
        // The base model is skipped for players wearing a suit
        if (!(livingEntity instanceof class_1657 playerEntity) || ThematicHelper.getArmor(playerEntity) == null) {
            class_310 minecraftClient = class_310.method_1551();
            // The model is drawn translucent only when method_4056 is false and method_5756
            // against the client's player is also false. In that case alpha is 0.15 instead of 1.
            // A null render layer skips the draw entirely.
            boolean visible = this.method_4056(livingEntity);
            boolean translucent = !visible && !livingEntity.method_5756(minecraftClient.field_1724);
            boolean showOutline = minecraftClient.method_27022(livingEntity);
            class_1921 renderLayer = this.method_24302(livingEntity, visible, translucent, showOutline);
            if (renderLayer != null) {
                class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(renderLayer);
                int overlay = class_922.method_23622(livingEntity, this.method_23185(livingEntity, tickDelta));
                this.field_4737.method_2828(matrixStack, vertexConsumer, light, overlay, 1.0F, 1.0F, 1.0F, translucent ? 0.15F : 1.0F);
            }
        }

        // Feature renderers still run for suited players, so the layers in field_4738 draw even
        // though the body was skipped. They are all skipped when method_7325 holds.
        if (!livingEntity.method_7325()) {
            for (class_3887<T, M> featureRenderer : this.field_4738) {
                featureRenderer.method_4199(matrixStack, vertexConsumerProvider, light, livingEntity, limbAngle, limbDistance, tickDelta, animationProgress, relativeHeadYaw, headPitch);
            }
        }

        matrixStack.method_22909();
        // The superclass render gets the original arguments after the matrix state is closed. The
        // cancel comes last, so the original body does not draw the entity a second time.
        super.method_3936(livingEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
        ci.cancel();
    }
}

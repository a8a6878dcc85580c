/*
 * Changes how the player renderer draws the first-person arm, scales the body, shows name labels
 * and orients the player while method_6128 holds. renderArm swaps the vanilla arm for a bone from
 * the suit's AzureLib hand model. scale multiplies in a size factor after vanilla scaling.
 * renderLabelIfPresent cancels labels by distance, method_5722 and stealth abilities.
 * overrideTransforms replaces the setup transforms only while method_6128 holds. The hooks share
 * no state with each other.
 */
package bond.thematic.mixin.core.client;

import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.util.AzureHelper;
import bond.thematic.core.util.ThematicHelper;

import java.util.Optional;

import mod.azure.azurelib.cache.AzureLibCache;
import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.cache.object.GeoBone;

import net.minecraft.class_1007;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;
import net.minecraft.class_7833;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public abstract class PlayerEntityRendererMixin extends class_922<class_742, class_591<class_742>> {

    public PlayerEntityRendererMixin(class_5617.class_5618 ctx, class_591<class_742> model, float shadowRadius) {
        super(ctx, model, shadowRadius);
    }

    @Unique private class_1309 gl_storedEntity;
    @Unique private class_1304 gl_storedSlot;
    @Unique private class_1799 gl_storedItemStack;

    @Shadow protected abstract void method_4218(class_742 arg);

    @Inject(
            method = "renderArm",
            at = @At("HEAD"),
            cancellable = true
    )
    public void renderArm(class_4587 matrices, class_4597 vertexConsumers, int light, class_742 player, class_630 arm, class_630 sleeve, CallbackInfo ci) {
        // Only the client's own player is affected, and only when
        // field_1690.method_31044().method_31034() holds. Any other player gets the vanilla arm.
        if(player.equals(class_310.method_1551().field_1724) && class_310.method_1551().field_1690.method_31044().method_31034()) {
            ThematicArmor armor = ThematicHelper.getArmor(player);
            class_1799 armorStack = ThematicHelper.getArmorStack(player);
            // A non-null suit stack cancels the vanilla arm even if the hand model has no matching
            // bone, and in that case no arm is drawn.
            if(armorStack != null) {
                ci.cancel();

                matrices.method_22903();
                //arm geo
                BakedGeoModel geoModel = AzureLibCache.getBakedModels().get(new class_2960("thematic", "geo/hand/" + armor.getArmorId() + ".geo.json"));
                Optional<GeoBone> bone;
                // Picks armorRightArm when method_6068 equals class_1306.field_6183, and
                // armorLeftArm otherwise.
                if(player.method_6068().equals(class_1306.field_6183)) {
                    bone = geoModel.getBone("armorRightArm");
                } else bone = geoModel.getBone("armorLeftArm");
                if (bone.isPresent()) {
                    GeoBone geoArm = bone.get();
                    // Two 180-degree turns and a -1.5 Y shift place the bone before drawing. The
                    // draw uses the suit texture for this stack and the overlay
                    // class_4608.field_21444.
                    matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F));
                    matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0F));
                    matrices.method_22904(0.0, -1.5, 0.0);
                    class_1921 renderLayer = class_1921.method_25448(ThematicHelper.getTextureLocation(armor, armorStack));
                    AzureHelper.renderRecursively(matrices, armor, geoArm, renderLayer, vertexConsumers, vertexConsumers.getBuffer(renderLayer), true, 0.0F, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
                }
                // Closes the matrix state opened above whether or not a bone was drawn.
                matrices.method_22909();
            }
        }
    }

    @Inject(
            method = "scale(Lnet/minecraft/client/network/AbstractClientPlayerEntity;Lnet/minecraft/client/util/math/MatrixStack;F)V",
            at = @At("TAIL")
    )
    public void scale(class_742 abstractClientPlayerEntity, class_4587 matrixStack, float tickDelta, CallbackInfo ci) {
        // Runs at TAIL, so the suit size multiplies whatever scale vanilla already applied. For
        // example, a size of 0.5 halves the player on all three axes.
        matrixStack.method_22905(ThematicHelper.getPlayerSize(abstractClientPlayerEntity), ThematicHelper.getPlayerSize(abstractClientPlayerEntity), ThematicHelper.getPlayerSize(abstractClientPlayerEntity));
    }

    @Inject(
            method = "renderLabelIfPresent(Lnet/minecraft/entity/Entity;Lnet/minecraft/text/Text;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V",
            at = @At("HEAD"), cancellable = true
    )
    public void renderLabelIfPresent(class_1297 entity, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Returns early and keeps the vanilla label when the client, its player, the entity or the
        // entity's name is null. It also returns when the entity's name string matches the client
        // player's own, so that label is never hidden here.
        if(client == null || client.field_1724 == null || entity == null || entity.method_5476() == null || entity.method_5476().getString().equals(client.field_1724.method_5476().getString())) return;
        // When method_5739 exceeds 2.0, the label is cancelled unless the client player has a
        // non-null method_5781 and method_5722 holds for the entity.
        if(client.field_1724.method_5739(entity) > 2.0f) {
            if(client.field_1724.method_5781() == null || !client.field_1724.method_5722(entity)) ci.cancel();
        }
        // A player with "invisibility" or "stealth" active gets no label at any distance, provided
        // the early return above did not apply.
        if(entity instanceof class_1657 player) {
            if(ThematicAbility.isActive(player, "invisibility")
                    || ThematicAbility.isActive(player, "stealth")) ci.cancel();
        }
    }

    @Inject(
            method = "setupTransforms(Lnet/minecraft/client/network/AbstractClientPlayerEntity;Lnet/minecraft/client/util/math/MatrixStack;FFF)V",
            at = @At(value = "HEAD"),
            cancellable = true
    )
    public void overrideTransforms(class_742 abstractClientPlayerEntity, class_4587 matrixStack, float animationProgress, float bodyYaw, float tickDelta, CallbackInfo callbackInfo) {
        float flyingTime;
        // method_6024 runs on every call, before the check, whether or not the vanilla transforms
        // are replaced.
        abstractClientPlayerEntity.method_6024(tickDelta);
        if(abstractClientPlayerEntity.method_6128()) {
            callbackInfo.cancel();
            super.method_4058(abstractClientPlayerEntity, matrixStack, animationProgress, bodyYaw, tickDelta);
            // progress grows with the square of method_6003 plus tickDelta. At 5 ticks it is
            // 25/100 = 0.25, and from 10 ticks on it is clamped at 1.
            flyingTime = abstractClientPlayerEntity.method_6003() + tickDelta;
            float progress = class_3532.method_15363(flyingTime * flyingTime / 100.0f, 0.0f, 1.0f);
            if(!abstractClientPlayerEntity.method_6123()) {
                // Unless method_6123 holds, the body is tilted by progress × (-90 - pitch). For
                // example, pitch 30 at full progress gives -120 degrees.
                matrixStack.method_22907(class_7833.field_40714.rotationDegrees(progress * (-90.0f - abstractClientPlayerEntity.method_36455())));
            }
            class_243 rotation = abstractClientPlayerEntity.method_5828(tickDelta);
            class_243 velocity = abstractClientPlayerEntity.method_49339(tickDelta);
            double velocitySq = velocity.method_37268();
            double rotationSq = rotation.method_37268();
            // Zero-length vectors are skipped, which avoids a division by zero. The dot and cross
            // products use only X and Z, while the divisor uses the full squared lengths; the sign
            // of the cross product sets the direction. Example: velocity (1,0,0) and facing
            // (0,0,1) give cosine 0 and cross 1, so the stack turns by +π/2.
            if (velocitySq > 0.0 && rotationSq > 0.0) {
                double cosine = (velocity.field_1352 * rotation.field_1352 + velocity.field_1350 * rotation.field_1350) / Math.sqrt(velocitySq * rotationSq);
                double cross = velocity.field_1352 * rotation.field_1350 - velocity.field_1350 * rotation.field_1352;
                matrixStack.method_22907(class_7833.field_40716.rotation((float)(Math.signum(cross) * Math.acos(cosine))));
            }
        }
    }

}

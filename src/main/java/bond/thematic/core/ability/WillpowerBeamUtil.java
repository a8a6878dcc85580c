/*
 * Hooks the willpower beam into several render passes by registering five listeners: one HUD
 * callback and four armor-render callbacks. Every listener first returns unless the stack from
 * method_6118 with field_6173 is the exact instance class_1799.field_8037, then acts only while
 * the ability is held down. The HUD listener draws a beam model itself and the transform listener
 * tilts the armor's right arm bone. The remaining three hand bone visibility and rendering to the
 * shared Base.willpowerBeamRenderer, and skip that step while it is null.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Base;
import bond.thematic.core.callbacks.ThematicActuallyRenderCallback;
import bond.thematic.core.callbacks.ThematicBoneVisibilityCallback;
import bond.thematic.core.callbacks.ThematicRenderCallback;
import bond.thematic.core.callbacks.ThematicTransformCallback;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.util.AzureHelper;
import bond.thematic.core.util.ThematicHelper;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Optional;

import mod.azure.azurelib.cache.AzureLibCache;
import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.cache.object.GeoBone;
import mod.azure.azurelib.util.RenderUtils;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_746;

public class WillpowerBeamUtil {

    public static void registerEvents(String abilityID) {
        // The held-down check in this listener uses AbilityWillpowerBeam with the literal id
        // "willpower_beam", not abilityID, so it reacts to that id whatever id was passed in.
        ThematicTransformCallback.THEMATIC_TRANSFORM_CALLBACK.register((renderer, entity, stack, slot, bipedEntityModel, armorRenderer) -> {
            if (!(entity instanceof class_1657 playerEntity))
                return;
            // This is a reference comparison with !=, so only the field_8037 instance itself lets
            // the listener continue.
            if(playerEntity.method_6118(class_1304.field_6173) != class_1799.field_8037)
                return;
            if (stack.method_7909() instanceof ThematicArmor && AbilityWillpowerBeam.isHeldDown(stack, "willpower_beam")) {
                RenderUtils.matchModelPartRot(bipedEntityModel.field_3398, armorRenderer.getRightArmBone());
                // Runs after matchModelPartRot so the 89.5 is added on top of the copied X
                // rotation, with Y and Z written back unchanged; swapping the two lines would let
                // the copy overwrite the offset.
                armorRenderer.getRightArmBone().updateRotation(armorRenderer.getRightArmBone().getRotX() + 89.5f, armorRenderer.getRightArmBone().getRotY(), armorRenderer.getRightArmBone().getRotZ());
            }
        });

        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
            // Returns only when a player exists and its stack is not field_8037; with field_1724
            // null the check is skipped and the code below still runs.
            if (class_310.method_1551().field_1724!=null && class_310.method_1551().field_1724.method_6118(class_1304.field_6173) != class_1799.field_8037) {
                return;
            }
            // The beam is drawn, and cull re-enabled, only when method_31034 returns true;
            // otherwise this listener does nothing.
            if (class_310.method_1551().field_1690.method_31044().method_31034()) {
                // First person variant
                class_4597 vertexConsumerProvider = class_310.method_1551().method_22940().method_23001();
                // Get the player
                class_746 player = class_310.method_1551().field_1724;
                // Get the armor stack
                class_1799 armorStack = ThematicHelper.getArmorStack(player);
                // Get the armor
                ThematicArmor armor = ThematicHelper.getArmor(player);
                // If the player is using the beam...
                if (ThematicAbility.isHeldDown(armorStack, abilityID)) {
                    // Save current transform data
                    drawContext.method_51448().method_22903();

                    // The model is fetched from the AzureLib baked-model cache by resource id on
                    // every HUD draw, and only its "beam" bone is used.
                    BakedGeoModel geoModel = AzureLibCache.getBakedModels().get(new class_2960("thematic", "geo/armor/willpower_beam.geo.json"));
                    Optional<GeoBone> beam = geoModel.getBone("beam");
                    // Without a "beam" bone nothing is drawn, but the push above and the pop below
                    // stay paired, so the HUD matrix stack is left balanced.
                    if (beam.isPresent()) {
                        class_1921 renderLayer = class_1921.method_23592(new class_2960("thematic", "textures/armor/willpower_beam.png"), true);
                        // Scale comes before translate, so the offset below is in scaled units:
                        // (0, -1.575, 1.0) moves by (0, -3.15, 2.0) in the stack's original units,
                        // and the bone is drawn at twice its size.
                        drawContext.method_51448().method_22905(2.0F, 2.0F, 2.0F);
                        drawContext.method_51448().method_22904(0.0, -1.575, 1.0);
                        // The same provider also supplies the buffer for renderLayer, and the
                        // animation time is RenderUtils.getCurrentTick() cast to float.
                        AzureHelper.renderRecursively(drawContext.method_51448(), armor, beam.get(), renderLayer, vertexConsumerProvider, vertexConsumerProvider.getBuffer(renderLayer), true, (float) RenderUtils.getCurrentTick(), 0, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
                    }

                    // Revert transformations
                    drawContext.method_51448().method_22909();
                }

                // Restore original render state
                RenderSystem.enableCull();
            }
        });

        // While the beam is held, the beam renderer applies its own bone visibility for the slot.
        ThematicBoneVisibilityCallback.APPLY_BONE_VISIBILITY_BY_SLOT.register((renderer, entity, stack, currentSlot) -> {
            if (!(entity instanceof class_1657 playerEntity))
                return;
            if(playerEntity.method_6118(class_1304.field_6173) != class_1799.field_8037)
                return;
            // Here the held-down check uses abilityID; while the renderer is null or the ability
            // is not held, this listener changes nothing for the slot.
            if (Base.willpowerBeamRenderer != null && ThematicAbility.isHeldDown(stack, abilityID)) {
                Base.willpowerBeamRenderer.applyBoneVisibilityBySlot(currentSlot);
            }
        });

        // Passes every argument after the armor stack through unchanged to the beam renderer's
        // actuallyRender.
        ThematicActuallyRenderCallback.ACTUALLY_RENDER_CALLBACK_EVENT.register((renderer, entity, armorStack, poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha) -> {
            if (!(entity instanceof class_1657 playerEntity))
                return;
            if(playerEntity.method_6118(class_1304.field_6173) != class_1799.field_8037)
                return;
            if (Base.willpowerBeamRenderer != null && ThematicAbility.isHeldDown(armorStack, abilityID)) {
                Base.willpowerBeamRenderer.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
            }
        });


        // Same guards again; the pose stack, buffer, light, overlay and colour values are
        // forwarded to method_2828 of the beam renderer.
        ThematicRenderCallback.RENDER_CALLBACK_EVENT.register((renderer, entity, armorStack, poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha)  -> {
            if (!(entity instanceof class_1657 playerEntity))
                return;
            if(playerEntity.method_6118(class_1304.field_6173) != class_1799.field_8037)
                return;
            if (Base.willpowerBeamRenderer != null && ThematicAbility.isHeldDown(armorStack, abilityID)) {
                Base.willpowerBeamRenderer.method_2828(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            }
        });
    }
}

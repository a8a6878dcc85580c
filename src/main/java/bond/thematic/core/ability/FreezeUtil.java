/*
 * Draws a freeze overlay for entities that have the FREEZE effect, both on the HUD and over worn
 * armor. A HUD callback works only in first-person view. When the local player has the effect, it
 * renders the "armorBody" bone of the freeze geo model in front of the camera with the freeze
 * texture. Three armor-render callbacks pass bone visibility, the detailed render and the plain
 * model render on to Base.freezeRenderer for any living entity with the effect. They skip while
 * that renderer is unset. Each call to registerEvents adds another full set of listeners.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Base;
import bond.thematic.core.callbacks.ThematicActuallyRenderCallback;
import bond.thematic.core.callbacks.ThematicBoneVisibilityCallback;
import bond.thematic.core.callbacks.ThematicRenderCallback;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.util.AzureHelper;
import bond.thematic.core.util.ThematicHelper;

import java.util.Optional;

import mod.azure.azurelib.cache.AzureLibCache;
import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.cache.object.GeoBone;
import mod.azure.azurelib.util.RenderUtils;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_746;

public class FreezeUtil {
    public static void registerEvents()
    {
        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {

            // Only the first-person perspective reaches the overlay code.
            if(class_310.method_1551().field_1690.method_31044().method_31034()) {

                class_746 player = class_310.method_1551().field_1724;

                // The armor found here is handed to renderRecursively as the animatable for the
                // bone render.
                ThematicArmor armor = ThematicHelper.getArmor(player);

                if(player.method_6059(EffectRegistry.FREEZE))
                {
                    class_4597 vertexConsumerProvider = class_310.method_1551().method_22940().method_23001();

                    // The model is looked up every frame by its resource id in AzureLib's
                    // baked-model cache.
                    BakedGeoModel geoModel = AzureLibCache.getBakedModels().get(new class_2960("thematic", "geo/item/freeze.geo.json"));

                    Optional<GeoBone> bone = geoModel.getBone("armorBody");
                    if(bone.isPresent()) {

                        class_1921 renderLayer = class_1921.method_23592(new class_2960("thematic", "textures/armor/freeze.png"), true);

                        // Push and pop bracket the scale of 6 and the offset of (0, -1.675, 1), so
                        // neither leaks into later HUD drawing.
                        drawContext.method_51448().method_22903();
                        drawContext.method_51448().method_22905(6f,6f,6f);
                        drawContext.method_51448().method_22904(0,-1.675,1);

                        // This call passes the current render tick as the animation time, packed
                        // light 0, the default overlay and colour (1,1,1,1).
                        AzureHelper.renderRecursively(drawContext.method_51448(), armor, bone.get(), renderLayer, vertexConsumerProvider, vertexConsumerProvider.getBuffer(renderLayer), true, (float) RenderUtils.getCurrentTick(), 0, class_4608.field_21444, 1, 1, 1, 1);
                        drawContext.method_51448().method_22904(0,1.675,-1);
                        drawContext.method_51448().method_22909();
                    }
                }
            }
        });

        ThematicBoneVisibilityCallback.APPLY_BONE_VISIBILITY_BY_SLOT.register((renderer, entity, stack, currentSlot) -> {
            // Each armor hook checks that the shared static renderer is set and that the entity is
            // living before it reads effects.
            if(Base.freezeRenderer != null && entity instanceof class_1309 livingEntity) {

                // Entities without the effect get only their normal armor rendering.
                if(!livingEntity.method_6059(EffectRegistry.FREEZE)) return;

                Base.freezeRenderer.applyBoneVisibilityBySlot(currentSlot);
            }
        });

        ThematicActuallyRenderCallback.ACTUALLY_RENDER_CALLBACK_EVENT.register((renderer, currentEntity, armorStack, poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha) -> {
            if(Base.freezeRenderer != null && currentEntity instanceof class_1309 livingEntity) {

                if(!livingEntity.method_6059(EffectRegistry.FREEZE)) return;

                // All render arguments are passed on unchanged, so the freeze layer uses the same
                // pose, buffers, light and colour as the armor.
                Base.freezeRenderer.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
            }
        });

        ThematicRenderCallback.RENDER_CALLBACK_EVENT.register((renderer, entity, armorStack, poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha) -> {
            if(Base.freezeRenderer != null && entity instanceof class_1309 livingEntity) {

                if(!livingEntity.method_6059(EffectRegistry.FREEZE)) return;

                // The plain model render is also drawn only for affected entities, with the
                // incoming light, overlay and colour.
                Base.freezeRenderer.method_2828(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            }
        });
    }
}

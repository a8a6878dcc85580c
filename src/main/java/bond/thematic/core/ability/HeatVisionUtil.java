/*
 * Hooks one ability ID into four client render events so that a beam model appears while that
 * ability is held down on the armor stack. The HUD listener draws a bone from a baked beam model
 * directly on the screen through the draw context's matrix stack. The other three listeners pass
 * bone visibility, the full render and the plain render calls on to the shared
 * Base.heatVisionBeamRenderer. All four read the same held-down flag, so the screen beam and the
 * worn beam appear and vanish together. Each call adds another set of listeners, so it should run
 * once per ability ID.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Base;
import bond.thematic.core.callbacks.ThematicActuallyRenderCallback;
import bond.thematic.core.callbacks.ThematicBoneVisibilityCallback;
import bond.thematic.core.callbacks.ThematicRenderCallback;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.util.AzureHelper;
import bond.thematic.core.util.ThematicHelper;

import java.util.Optional;

import mod.azure.azurelib.cache.AzureLibCache;
import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.cache.object.GeoBone;
import mod.azure.azurelib.util.RenderUtils;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_746;

public class HeatVisionUtil {
    public static void registerEvents(String abilityID) {
        // Runs on every HUD frame. The outer test reads the client options' perspective check, and
        // nothing is drawn on the HUD while it is false.
        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
            if (class_310.method_1551().field_1690.method_31044().method_31034()) {
                class_746 player = class_310.method_1551().field_1724;
                // The stack and the armor both come from the local player. The stack decides
                // whether to draw, and the armor is only passed through to renderRecursively.
                class_1799 armorStack = ThematicHelper.getArmorStack(player);
                ThematicArmor armor = ThematicHelper.getArmor(player);

                if(ThematicAbility.isHeldDown(armorStack, abilityID)) {
                    class_4597 vertexConsumers = class_310.method_1551().method_22940().method_23001();
                    // The baked model is looked up in the cache by identifier on each frame.
                    // Because getBone returns an Optional, a model with no armorHead bone draws
                    // nothing instead of throwing.
                    BakedGeoModel geoModel = AzureLibCache.getBakedModels().get(new class_2960("thematic", "geo/item/beam.geo.json"));
                    Optional<GeoBone> beam = geoModel.getBone("armorHead");

                    if(beam.isPresent()) {
                        class_1921 renderLayer = class_1921.method_23592(new class_2960("thematic", "textures/armor/beam.png"), true);

                        // The steps are push, scale by 6 on each axis, then translate by (0,
                        // -1.675, 1). The translate comes after the scale, so it works in scaled
                        // units and moves the bone by (0, -10.05, 6). Swapping these two steps
                        // would change where the beam lands.
                        drawContext.method_51448().method_22903();
                        drawContext.method_51448().method_22905(6.0f, 6.0f, 6.0f);
                        drawContext.method_51448().method_22904(0.0d, -1.675d, 1.0d);
                        // Draws the bone and its children into the buffer for the beam's render
                        // layer. It uses the current AzureLib tick as the time, packed light 0,
                        // the default overlay, and colour and alpha all at 1.0.
                        AzureHelper.renderRecursively(drawContext.method_51448(), armor, beam.get(),
                                renderLayer, vertexConsumers, vertexConsumers.getBuffer(renderLayer),
                                true, (float) RenderUtils.getCurrentTick(),
                                0, class_4608.field_21444, 1.0f, 1.0f, 1.0f,
                                1.0f);
                        // Negates the earlier offset and then pops the entry pushed above, so
                        // later HUD drawing gets back the matrix it had before.
                        drawContext.method_51448().method_22904(0.0d, 1.675d, -1.0d);
                        drawContext.method_51448().method_22909();
                    }
                }
            }
        });

        // Runs once per armor slot. While the ability is held, it lets the beam renderer set its
        // bone visibility for that slot. The null check keeps this a no-op until Base assigns the
        // renderer.
        ThematicBoneVisibilityCallback.APPLY_BONE_VISIBILITY_BY_SLOT.register((renderer, entity, stack, currentSlot) -> {
            if(Base.heatVisionBeamRenderer != null) {
                if (ThematicAbility.isHeldDown(stack, abilityID)) {
                    Base.heatVisionBeamRenderer.applyBoneVisibilityBySlot(currentSlot);
                }
            }
        });

        // Passes each render argument unchanged to the beam renderer's actuallyRender, so the beam
        // shares the armor's pose, buffers, light, overlay and colour. The renderer and
        // currentEntity arguments are not passed on.
        ThematicActuallyRenderCallback.ACTUALLY_RENDER_CALLBACK_EVENT.register((renderer, currentEntity, armorStack, poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha) -> {
            if(Base.heatVisionBeamRenderer != null) {
                if (ThematicAbility.isHeldDown(armorStack, abilityID)) {
                    Base.heatVisionBeamRenderer.actuallyRender(
                            poseStack,
                            animatable,
                            model,
                            renderType,
                            bufferSource,
                            buffer,
                            isReRender,
                            partialTick,
                            packedLight,
                            packedOverlay,
                            red,
                            green,
                            blue,
                            alpha);
                }
            }
        });

        // Applies the same held-down gate to the simpler render path, which hands only the pose
        // stack, buffer, light, overlay and RGBA to method_2828.
        ThematicRenderCallback.RENDER_CALLBACK_EVENT.register((renderer, entity, armorStack, poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha) -> {
            if(Base.heatVisionBeamRenderer != null) {
                if (ThematicAbility.isHeldDown(armorStack, abilityID)) {
                    Base.heatVisionBeamRenderer.method_2828(
                            poseStack,
                            buffer,
                            packedLight,
                            packedOverlay,
                            red,
                            green,
                            blue,
                            alpha);
                }
            }
        });
    }
}

/*
 * Adds a glow overlay to armor rendering for stacks on which the given ability is active. The
 * three callbacks check that Base.glowRenderer is set and that ThematicAbility.isActive holds for
 * the stack. They then pass bone visibility, the detailed render and the plain model render to
 * that shared renderer with unchanged arguments. Calling registerEvents again adds three more
 * listeners for the new ability id.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Base;
import bond.thematic.core.callbacks.ThematicActuallyRenderCallback;
import bond.thematic.core.callbacks.ThematicBoneVisibilityCallback;
import bond.thematic.core.callbacks.ThematicRenderCallback;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

public class GlowUtil {
    public static void registerEvents(String abilityID)
    {
        ThematicBoneVisibilityCallback.APPLY_BONE_VISIBILITY_BY_SLOT.register((renderer, entity, stack, currentSlot) -> {
            // Bone visibility follows the current slot, so only bones for the armor piece being
            // drawn are shown.
            if(Base.glowRenderer != null && ThematicAbility.isActive(stack, abilityID)) {
                Base.glowRenderer.applyBoneVisibilityBySlot(currentSlot);
            }
        });

        ThematicActuallyRenderCallback.ACTUALLY_RENDER_CALLBACK_EVENT.register((renderer, currentEntity, armorStack, poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha) -> {
            if(Base.glowRenderer != null && ThematicAbility.isActive(armorStack, abilityID)) {
                // Pose, buffers, light, overlay and colour are passed through as given, so the
                // glow layer lines up with the armor underneath.
                Base.glowRenderer.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
            }
        });

        ThematicRenderCallback.RENDER_CALLBACK_EVENT.register((renderer, entity, armorStack, poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha) -> {
            if(Base.glowRenderer != null && ThematicAbility.isActive(armorStack, abilityID)) {
                Base.glowRenderer.method_2828(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            }
        });
    }
}

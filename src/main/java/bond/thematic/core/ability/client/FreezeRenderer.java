/*
 * Armor renderer that draws ThematicArmor with a fixed freeze texture, shows only the body bone,
 * and scales the model by the time left on the current entity's FREEZE effect. Scaling is applied
 * to the pose stack in actuallyRender before the superclass draws, so the size follows the
 * remaining time on every frame.
 */
package bond.thematic.core.ability.client;

import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.client.ThematicArmorModel;
import bond.thematic.core.registries.effect.EffectRegistry;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.renderer.GeoArmorRenderer;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_572;

import org.jetbrains.annotations.Nullable;

public class FreezeRenderer extends GeoArmorRenderer<ThematicArmor> {

    public FreezeRenderer(class_2960 armor) {
        super(new ThematicArmorModel(armor));
    }

    @Override
    protected void applyBaseTransformations(class_572<?> baseModel) {
        super.applyBaseTransformations(baseModel);
    }

    @Override
    public class_1921 getRenderType(ThematicArmor animatable, class_2960 texture, @Nullable class_4597 bufferSource, float partialTick) {
        // Ignores the texture argument; every call uses thematic:textures/armor/freeze.png.
        return class_1921.method_23592(new class_2960("thematic", "textures/armor/freeze.png"), true);
    }

    public void applyBoneVisibilityBySlot(class_1304 currentSlot) {
        // Calls method_2805 with false and then marks only the body bone visible; the slot
        // argument is not used.
        this.method_2805(false);
        this.setBoneVisible(this.body, true);
    }

    @Override
    public void actuallyRender(class_4587 poseStack, ThematicArmor animatable, BakedGeoModel model, class_1921 renderType, class_4597 bufferSource,
                               class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue,
                               float alpha) {
        // The 0.25 default survives only when the remaining time is negative; for entities that
        // are not class_1309 no scaling is applied at all.
        float scale = .25f;
        class_1297 entity = this.getCurrentEntity();
        if (entity instanceof class_1309) {
            class_1293 effectInstance = ((class_1309)entity).method_6112(EffectRegistry.FREEZE);
            int timeLeft = effectInstance.method_5584();
            if (timeLeft >= 0) {
                // Maps remaining time to size: 0 gives 0.1, 40 gives 0.5, and 90 or more is held
                // at 1.0 by the cap below.
                scale = (float) (0.1f + (timeLeft / 100.0));
                scale = Math.min(scale, 1.0f);
            }
            // Multiplies the renderer's own width and height scales, so a scale of 0.5 halves each
            // of them.
            poseStack.method_22905(this.scaleWidth * scale, this.scaleHeight * scale, this.scaleWidth * scale);
        }
        super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}

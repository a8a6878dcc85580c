/*
 * Armor renderer that draws ThematicArmor with the fixed texture thematic:textures/armor/gifts.png
 * in place of the texture it is given. Bone visibility ignores the slot: applyBoneVisibilityBySlot
 * passes true to method_2805 and sets no single bones.
 */
package bond.thematic.core.ability.client;

import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.client.ThematicArmorModel;

import mod.azure.azurelib.renderer.GeoArmorRenderer;

import net.minecraft.class_1304;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4597;
import net.minecraft.class_572;

import org.jetbrains.annotations.Nullable;

public class GiftRenderer extends GeoArmorRenderer<ThematicArmor> {

    public GiftRenderer(class_2960 armor) {
        super(new ThematicArmorModel(armor));
    }

    /**
     * Adds nothing to the superclass transformations, so the model keeps the base model's pose.
     */
    @Override
    protected void applyBaseTransformations(class_572<?> baseModel) {
        super.applyBaseTransformations(baseModel);
    }

    @Override
    public class_1921 getRenderType(ThematicArmor animatable, class_2960 texture, @Nullable class_4597 bufferSource,
            float partialTick) {
        return class_1921.method_23592(new class_2960("thematic", "textures/armor/gifts.png"), true);
    }

    public void applyBoneVisibilityBySlot(class_1304 currentSlot) {
        this.method_2805(true);
    }
}

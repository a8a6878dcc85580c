/*
 * Draws a worn Thematic armor with AzureLib and hands each render stage to the mod's callback
 * events so other code can adjust it. prepForRender lets the base class record the current entity,
 * stack and slot. It then hides or shows model bones according to the wearer's toggle and equip
 * abilities. Bone visibility and base transforms are set per slot, and actuallyRender scales the
 * pose by the stack's player size before drawing. Each callback runs only when both a current
 * entity and a current stack exist. A cape and glider layer is attached at construction, so it
 * draws on every render of this renderer.
 */
package bond.thematic.core.registries.armors.armor.client;

import bond.thematic.core.ability.AbilityEquipItem;
import bond.thematic.core.ability.AbilityToggleBone;
import bond.thematic.core.callbacks.ThematicActuallyRenderCallback;
import bond.thematic.core.callbacks.ThematicBoneVisibilityCallback;
import bond.thematic.core.callbacks.ThematicPrepRenderCallback;
import bond.thematic.core.callbacks.ThematicRenderCallback;
import bond.thematic.core.callbacks.ThematicTransformCallback;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.client.layer.CapeAndGliderRenderLayer;
import bond.thematic.core.util.ThematicHelper;

import java.util.Random;

import javax.annotation.Nullable;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.cache.object.GeoBone;
import mod.azure.azurelib.renderer.GeoArmorRenderer;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_746;
import net.minecraft.class_918;

public class ThematicArmorRenderer extends GeoArmorRenderer<ThematicArmor> {
    private final Random random = new Random();

    public ThematicArmorRenderer(class_2960 armor) {
        super(new ThematicArmorModel(armor));
        addRenderLayer(new CapeAndGliderRenderLayer<>(this));
    }

    @Override
    public class_2960 getTextureLocation(ThematicArmor animatable) {
        // The shiny path is built from the armor id, for example "x" gives
        // thematic:textures/armor/x_shiny.png; otherwise the model's default texture is used.
        if (animatable.isShiny(currentStack))
            return new class_2960("thematic", "textures/armor/" + animatable.getArmorId() + "_shiny.png");
        return super.getTextureLocation(animatable);
    }

    @Override
    protected void applyBaseTransformations(class_572<?> baseModel) {
        super.applyBaseTransformations(baseModel);
        // The base transforms from super are always applied, and only the callback is skipped when
        // entity or stack is missing.
        if (this.getCurrentEntity() == null || this.getCurrentStack() == null) return;
        ThematicTransformCallback.THEMATIC_TRANSFORM_CALLBACK.invoker().applyBaseTransformations(this,this.getCurrentEntity(), this.getCurrentStack(), currentSlot, baseModel,this);
    }

    @Override
    protected void applyBoneVisibilityBySlot(class_1304 currentSlot) {
        // Listeners run first, so method_2805(false) and the slot-based settings below are applied
        // after whatever they changed.
        if (this.getCurrentEntity() != null && this.getCurrentStack() != null) {
            ThematicBoneVisibilityCallback.APPLY_BONE_VISIBILITY_BY_SLOT.invoker().applyArmorVisibilityBySlot(this,this.getCurrentEntity(), this.getCurrentStack(), currentSlot);
        }

        method_2805(false);
        // With field_1724 null there is no player to test visibility against, so no bone is made
        // visible.
        if (class_310.method_1551().field_1724 == null) return;
        class_746 player = class_310.method_1551().field_1724;
        // A glowing wearer stays hidden unless the local player can see them
        if (this.getCurrentEntity() instanceof class_1657 playerEntity) {
            // Returning here skips the slot check, so the wearer's bones stay as
            // method_2805(false) left them.
            if (ThematicAbility.isActive(playerEntity, "glow") && !player.method_6057(this.getCurrentEntity())){
                return;
            }
        }
        // Only this slot turns on all eight bones, and other slots leave them untouched.
        if (currentSlot == class_1304.field_6174) {
            this.setBoneVisible(head, true);
            this.setBoneVisible(body, true);
            this.setBoneVisible(rightArm, true);
            this.setBoneVisible(leftArm, true);
            this.setBoneVisible(rightLeg, true);
            this.setBoneVisible(leftLeg, true);
            this.setBoneVisible(rightBoot, true);
            this.setBoneVisible(leftBoot, true);
        }
    }

    @Override
    public void prepForRender(@Nullable class_1297 entity, class_1799 stack, @Nullable class_1304 slot, @Nullable class_572<?> baseModel) {
        // super runs first because it records the current entity and stack that the null checks
        // below read.
        super.prepForRender(entity, stack, slot, baseModel);

        if(this.getCurrentEntity() != null && this.getCurrentStack() != null){
            // The callback receives this method's own arguments rather than the recorded fields.
            ThematicPrepRenderCallback.PREP_RENDER_CALLBACK_EVENT.invoker().prepForRender(this,entity,stack,slot,baseModel);
        }
        if (entity instanceof class_1657 player) {
            if (this.animatable != null) {
                // Armor and stack come from the player through ThematicHelper, not from
                // this.animatable. A missing armor, stack or keybind map returns from the whole
                // method.
                ThematicArmor armor = ThematicHelper.getArmor(player);
                class_1799 itemStack = ThematicHelper.getArmorStack(player);
                if (itemStack == null || armor == null || armor.getAbilitiesKeybinds() == null) return;
                for (ThematicAbility ability : armor.getAbilitiesKeybinds().keys()) {
                    if (ability instanceof AbilityToggleBone abilityToggleBone) {
                        try {
                            // Active bones get hidden = isActive and disabled bones get the
                            // opposite, so the two sets always end in opposite states.
                            boolean isActive = AbilityToggleBone.isActive(itemStack, abilityToggleBone.getId());
                            for (String activeBoneName : abilityToggleBone.getActiveBones()) {
                                // getBone returns an Optional, and get() throws on a missing bone
                                // name. The catch below then skips that ability's remaining bones
                                // without failing the render.
                                GeoBone activeBone = model.getBone(activeBoneName).get();
                                activeBone.setHidden(isActive);
                            }
                            for (String inactiveBoneName : abilityToggleBone.getDisabledBones()) {
                                GeoBone inactiveBone = model.getBone(inactiveBoneName).get();
                                inactiveBone.setHidden(!isActive);
                            }
                        } catch (RuntimeException ignored) {
                        }
                    }
                    if (ability instanceof AbilityEquipItem abilityEquipItem) {
                        // An equip ability with a null or empty bone name has nothing to hide, so
                        // it is skipped.
                        if (abilityEquipItem.getGeoBone() == null || abilityEquipItem.getGeoBone().length() <= 0)
                            continue;
                        try {
                            GeoBone equipBone = model.getBone(abilityEquipItem.getGeoBone()).get();
                            // The bone is hidden while the ability is active on the stack, and a
                            // missing bone is ignored by the catch.
                            equipBone.setHidden(ThematicAbility.isActive(itemStack, abilityEquipItem.getId()));
                        } catch (RuntimeException e) {
                        }
                    }
                }
            }
        }
    }

    @Override
    public void actuallyRender(class_4587 poseStack, ThematicArmor animatable, BakedGeoModel model, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Width scales x and z and height scales y, so with scaleWidth 1, scaleHeight 1 and a
        // player size of 0.5, every axis is halved before super draws.
        float playerSize = ThematicHelper.getPlayerSize(currentStack);
        poseStack.method_22905(scaleWidth * playerSize, scaleHeight * playerSize, scaleWidth * playerSize);
        super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        // The callback runs after the armor has been drawn, with the same pose stack and buffers.
        if(this.getCurrentEntity() == null || this.getCurrentStack() == null ) return;
        ThematicActuallyRenderCallback.ACTUALLY_RENDER_CALLBACK_EVENT.invoker().actuallyRender(this,this.getCurrentEntity(),this.getCurrentStack(),poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public void method_2828(class_4587 matrixStack, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        class_310 mc = class_310.method_1551();
        class_4597 source = mc.method_22940().method_23000();
        // When mc.method_27022(currentEntity) holds, the buffer source switches from method_23000
        // to method_23003.
        if(mc.method_27022(currentEntity)){
            source = mc.method_22940().method_23003();
        }
        float partialTick = mc.method_1488();
        // The render type uses the overridden getTextureLocation, so the shiny texture applies on
        // this path too.
        class_1921 renderType = this.getRenderType(this.animatable, this.getTextureLocation(this.animatable), source,partialTick );
        class_4588 buffer = class_918.method_27952(source, renderType, false, false);
        // Only light is forwarded to defaultRender, while the overlay and colour arguments reach
        // just the callback below.
        defaultRender(matrixStack, this.animatable, source, null, buffer, 0.0F, partialTick, light);
        if(this.getCurrentEntity() == null || this.getCurrentStack() == null ) return;
        ThematicRenderCallback.RENDER_CALLBACK_EVENT.invoker().render(this,this.getCurrentEntity(),this.getCurrentStack(),matrixStack, buffer, light, overlay, red, green, blue, alpha);
    }

}

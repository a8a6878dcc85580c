/*
 * Takes over per-bone rendering of gun item models so that, while the local player wears armor,
 * the gun's own arm bones are hidden and replaced by arms from the armor's hand model. When armor
 * is found, the hook calls the parent renderRecursively itself, swapping in a muzzle flash buffer
 * for the muzzleflash bone, and then cancels the original. Only when no armor is found does it
 * return early and let the original run. getTextureLocation picks the arm texture by whether the
 * worn stack is shiny.
 */
package bond.thematic.mixin.guns;

import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.util.AzureHelper;
import bond.thematic.core.util.ThematicHelper;

import java.util.Objects;

import mod.azure.azurelib.cache.AzureLibCache;
import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.cache.object.GeoBone;
import mod.azure.azurelib.model.GeoModel;
import mod.azure.azurelib.renderer.GeoItemRenderer;
import mod.azure.azurelib.renderer.GeoRenderer;
import mod.azure.azurelib.util.RenderUtils;

import net.elidhan.anim_guns.client.MuzzleFlashRenderType;
import net.elidhan.anim_guns.client.render.GunRenderer;
import net.elidhan.anim_guns.item.GunItem;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GunRenderer.class)
public class GunRendererMixin extends GeoItemRenderer<GunItem> implements GeoRenderer<GunItem> {

    @Shadow private class_4597 bufferSource;
    @Shadow private class_811 transformType;
    public GunRendererMixin(GeoModel<GunItem> model) {
        super(model);
    }
    @Inject(method = "renderRecursively*", at = @At("HEAD"), cancellable = true)
    public void overrideForModels$renderRecursively(class_4587 poseStack, GunItem animatable, GeoBone bone, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha, CallbackInfo callbackInfo) {
        class_310 client = class_310.method_1551();
        var renderArms = false;
        ThematicArmor armor = ThematicHelper.getArmor(client.field_1724);
        class_1799 armorStack = ThematicHelper.getArmorStack(client.field_1724);
        // Without armor the hook returns before cancelling, so the original renderRecursively runs
        // unchanged for this bone.
        if(armor == null){
            return;
        }
        // The hand model is looked up by armor id, e.g. id foo gives
        // thematic:geo/hand/foo.geo.json. Its bones are unwrapped with get(), so that model must
        // define armorLeftArm and armorRightArm.
        BakedGeoModel geoModel = AzureLibCache.getBakedModels().get(new class_2960("thematic", "geo/hand/"+armor.getArmorId() + ".geo.json"));
        GeoBone geoLeftArm = geoModel.getBone("armorLeftArm").get();
        GeoBone geoRightArm = geoModel.getBone("armorRightArm").get();
        switch (bone.getName()) {
            case "leftArm", "rightArm" -> {
                // Hiding applies to leftArm and rightArm in every display context, but the
                // replacement arms are drawn only for field_4322.
                bone.setHidden(true);
                renderArms = true;
            }
        }

        if(renderArms && transformType == class_811.field_4322) {
            callbackInfo.cancel();
            // After the bone's own translate, pivot, rotate and scale steps, fixed 180 and 90
            // degree rotations and an offset place the arm. The paired method_22909 keeps these
            // changes out of the super call.
            poseStack.method_22903();
            RenderUtils.translateMatrixToBone(poseStack, bone);
            RenderUtils.translateToPivotPoint(poseStack, bone);
            RenderUtils.rotateMatrixAroundBone(poseStack, bone);
            RenderUtils.scaleMatrixForBone(poseStack, bone);
            RenderUtils.translateAwayFromPivotPoint(poseStack, bone);
            assert client.field_1724 != null;
            class_1921 renderLayer = class_1921.method_25448(getTextureLocation(armor,armorStack));
            poseStack.method_22907(class_7833.field_40718.rotationDegrees(180));
            poseStack.method_22907(class_7833.field_40715.rotationDegrees(90));
            poseStack.method_22904(0.7,-0.85,-0.65);
            if (bone.getName().equals("leftArm")) {
                poseStack.method_22905(0.67f, 1.33f, 0.67f);
                poseStack.method_22904(-0.08, -0.75, 0.5);
                // Copying the gun bone's pivot and zeroing rotation makes the armor arm turn about
                // the same point while taking its pose only from poseStack. The right arm uses a
                // wider x scale, 0.75 against the left's 0.67.
                geoLeftArm.setPivotX(bone.getPivotX());
                geoLeftArm.setPivotY(bone.getPivotY());
                geoLeftArm.setPivotZ(bone.getPivotZ());
                geoLeftArm.setRotX(0);
                geoLeftArm.setRotY(0);
                geoLeftArm.setRotZ(0);
                // Drawn as a re-render with partial tick 0, overlay field_21444 and opaque white,
                // into a buffer for the armor texture layer rather than renderType.
                AzureHelper.renderRecursively(poseStack, animatable, geoLeftArm, renderLayer, bufferSource,
                        bufferSource.getBuffer(renderLayer), true, 0.0f, packedLight,
                        class_4608.field_21444, 1, 1, 1, 1);
            } else if (bone.getName().equals("rightArm")) {
                poseStack.method_22905(0.75f, 1.33f, 0.67f);
                poseStack.method_22904(-0.8, -0.7, 1.5);
                geoRightArm.setPivotX(bone.getPivotX());
                geoRightArm.setPivotY(bone.getPivotY());
                geoRightArm.setPivotZ(bone.getPivotZ());
                geoRightArm.setRotX(0);
                geoRightArm.setRotY(0);
                geoRightArm.setRotZ(0);
                AzureHelper.renderRecursively(poseStack, animatable, geoRightArm, renderLayer, bufferSource,
                        bufferSource.getBuffer(renderLayer), true, 0.0f, packedLight,
                        class_4608.field_21444, 1, 1, 1, 1);
            }
            poseStack.method_22909();
        }
        // The buffer comes from the shadowed bufferSource field, not the parameter, and the
        // muzzleflash bone gets the muzzle flash render type.
        super.renderRecursively(
                poseStack,
                animatable,
                bone,
                renderType,
                bufferSource,
                Objects.equals(bone.getName(),"muzzleflash") ? this.bufferSource.getBuffer(MuzzleFlashRenderType.getMuzzleFlash()) : this.bufferSource.getBuffer(renderType),
                isReRender,
                partialTick,
                packedLight,
                packedOverlay,
                red,
                green,
                blue,
                alpha
        );
        // Cancelling after the manual super call stops the original method from rendering this
        // bone a second time.
        callbackInfo.cancel();
    }

    /**
     * Builds the path from the armor id: id foo gives thematic:textures/armor/foo_shiny.png when
     * isShiny is true for the stack, else thematic:textures/armor/foo.png.
     */
    public class_2960 getTextureLocation(ThematicArmor animatable,class_1799 armorStack) {
        if(animatable.isShiny(armorStack)) {
            return new class_2960("thematic","textures/armor/" + animatable.getArmorId() + "_shiny.png");
        } else {
            return new class_2960("thematic","textures/armor/" + animatable.getArmorId() + ".png");
        }
    }


}

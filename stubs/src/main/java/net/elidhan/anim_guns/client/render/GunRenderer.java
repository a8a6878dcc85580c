// Stand-in for Animated Guns' GunRenderer: the gun item renderer the mod's GunRendererMixin targets (fields and renderRecursively).
package net.elidhan.anim_guns.client.render;

import mod.azure.azurelib.cache.object.GeoBone;
import mod.azure.azurelib.model.GeoModel;
import mod.azure.azurelib.renderer.GeoItemRenderer;
import net.elidhan.anim_guns.item.GunItem;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_811;

public class GunRenderer extends GeoItemRenderer<GunItem> {
    private class_4597 bufferSource;
    private class_811 transformType;

    public GunRenderer(GeoModel<GunItem> model) {
        super(model);
    }

    @Override
    public void renderRecursively(class_4587 poseStack, GunItem animatable, GeoBone bone, class_1921 renderType, class_4597 bufferSource,
            class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue,
            float alpha) {
        super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight,
                packedOverlay, red, green, blue, alpha);
    }
}

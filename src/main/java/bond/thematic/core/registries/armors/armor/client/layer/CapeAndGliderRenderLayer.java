/*
 * Draws a player's cape, or a glider instead, on top of a Thematic armor render. It runs as an
 * AzureLib render layer of the armor renderer. For each render it reads the armor's cape and
 * glider and the renderer's current entity. It skips non-players and the case where the client
 * armor stack has "toggle_brood" active. A glider replaces the cape only when the player matches
 * both movement checks below and a glider exists.
 */
package bond.thematic.core.registries.armors.armor.client.layer;

import bond.thematic.core.cape.Cape;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.util.ThematicHelperClient;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.renderer.GeoArmorRenderer;
import mod.azure.azurelib.renderer.GeoRenderer;
import mod.azure.azurelib.renderer.layer.GeoRenderLayer;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

public class CapeAndGliderRenderLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
    private final GeoArmorRenderer<ThematicArmor> armorRenderer;

    public CapeAndGliderRenderLayer(GeoRenderer<T> renderer) {
        super(renderer);
        // The cast is checked at runtime, so constructing this layer with a renderer that is not a
        // GeoArmorRenderer throws ClassCastException.
        this.armorRenderer = (GeoArmorRenderer<ThematicArmor>) renderer;
    }

    @Override
    public void render(class_4587 poseStack, T animatable, BakedGeoModel bakedModel, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        super.render(poseStack, animatable, bakedModel, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        if(renderer == null) return;
        if(animatable instanceof ThematicArmor thematicArmor){
            Cape cape = thematicArmor.getCape();
            Cape glider = thematicArmor.getGlider();
            class_1297 currentEntity = armorRenderer.getCurrentEntity();
            if(!(currentEntity instanceof class_1657 player)) return;
            // The stack is looked up without the rendered entity, so the same check applies to
            // every player being drawn.
            if(ThematicAbility.isActive(ThematicHelperClient.getClientArmorStack(), "toggle_brood")) return;
            // The glider needs method_6128, pose field_18077 and a non-null glider. Returning
            // afterwards keeps the cape from also being drawn.
            if(player.method_6128() && currentEntity.method_41328(class_4050.field_18077) && glider != null){
                glider.render(poseStack,bufferSource,player,armorRenderer,partialTick,packedLight);
                return;
            }
            // Armor without a cape draws nothing in this layer.
            if(cape != null){
                cape.render(poseStack,bufferSource,player,armorRenderer,partialTick,packedLight);
            }
        }
    }
}

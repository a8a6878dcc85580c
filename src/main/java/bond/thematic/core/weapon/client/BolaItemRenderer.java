/*
 * Renders the bola as an animated held item, building its model from the "thematic" namespace and
 * the id passed in.
 */
package bond.thematic.core.weapon.client;

import bond.thematic.core.weapon.BolaItem;

import mod.azure.azurelib.model.DefaultedItemGeoModel;
import mod.azure.azurelib.renderer.GeoItemRenderer;

import net.minecraft.class_2960;

public class BolaItemRenderer extends GeoItemRenderer<BolaItem> {

    public BolaItemRenderer(String armorId) {
        super(new DefaultedItemGeoModel<>(new class_2960("thematic", armorId)));
    }

    @Override
    public class_2960 getTextureLocation(BolaItem animatable) {
        // The texture is fixed, so every model id built through this renderer shares this one
        // image.
        return new class_2960("thematic", "textures/item/bola_gadget.png");
    }
}

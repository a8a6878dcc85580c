/*
 * Draws a Thematic armor as an item with the "armor" geo model, and uses the shiny texture when
 * the item stack is shiny.
 */
package bond.thematic.core.registries.armors.armor.client;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import mod.azure.azurelib.renderer.GeoItemRenderer;

import net.minecraft.class_2960;

public class ThematicArmorItemRenderer extends GeoItemRenderer<ThematicArmor> {

    public ThematicArmorItemRenderer(String armorId) {
        // The id is placed in the "thematic" namespace, so "x" becomes thematic:x.
        super(new ThematicArmorModel(new class_2960("thematic",armorId)));
    }

    @Override
    public class_2960 getTextureLocation(ThematicArmor animatable) {
        // Item rendering reads currentItemStack, whereas the armor renderers read currentStack.
        if(animatable.isShiny(currentItemStack)) return new class_2960("thematic","textures/armor/" + animatable.getArmorId() + "_shiny.png");
        return super.getTextureLocation(animatable);
    }
}

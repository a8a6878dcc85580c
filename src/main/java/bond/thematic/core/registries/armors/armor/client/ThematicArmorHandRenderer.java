/*
 * Renders only the arm bones of a Thematic armor with the hand model, and swaps in a shiny texture
 * when the current stack is shiny.
 */
package bond.thematic.core.registries.armors.armor.client;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import mod.azure.azurelib.model.GeoModel;
import mod.azure.azurelib.renderer.GeoArmorRenderer;

import net.minecraft.class_1304;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class ThematicArmorHandRenderer extends GeoArmorRenderer<ThematicArmor> {
    public ThematicArmorHandRenderer(GeoModel<ThematicArmor> model) {
        super(model);
    }

    @Override
    public class_2960 getTextureLocation(ThematicArmor animatable) {
        // The shiny texture path comes from the armor id, so an id "x" resolves to
        // thematic:textures/armor/x_shiny.png.
        if(animatable.isShiny(currentStack)) return new class_2960("thematic","textures/armor/" + animatable.getArmorId() + "_shiny.png");
        return super.getTextureLocation(animatable);
    }


    @Override
    protected void applyBoneVisibilityBySlot(class_1304 currentSlot) {
        // method_2805(false) is called before the early return, so it runs even when no bones are
        // made visible below.
        method_2805(false);
        if(class_310.method_1551().field_1724 == null) return;
        // Only this slot shows the arm bones, and any other slot leaves every bone as set above.
        if (currentSlot == class_1304.field_6174) {
            this.setBoneVisible(rightArm, true);
            this.setBoneVisible(leftArm, true);
        }
    }
}

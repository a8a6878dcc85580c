/*
 * Renders the lasso as a worn model. Its slot check matches the bola renderer, but the texture
 * lookup is left to the base renderer.
 */
package bond.thematic.core.weapon.client;

import bond.thematic.core.weapon.LassoItem;

import mod.azure.azurelib.model.DefaultedItemGeoModel;
import mod.azure.azurelib.renderer.GeoArmorRenderer;

import net.minecraft.class_1304;
import net.minecraft.class_2960;

public class LassoRenderer extends GeoArmorRenderer<LassoItem> {

    public LassoRenderer(class_2960 armor) {
        super(new DefaultedItemGeoModel<>(armor));
    }

    @Override
    protected void applyBoneVisibilityBySlot(class_1304 currentSlot) {
        // Bones are turned on only when the slot is class_1304.field_6169; other slots pass
        // through this method unchanged.
        if (currentSlot == class_1304.field_6169) {
            this.setBoneVisible(this.head, true);
            this.setBoneVisible(this.body, true);
            this.setBoneVisible(this.rightArm, true);
            this.setBoneVisible(this.leftArm, true);
            this.setBoneVisible(this.rightLeg, true);
            this.setBoneVisible(this.leftLeg, true);
            this.setBoneVisible(this.rightBoot, true);
            this.setBoneVisible(this.leftBoot, true);
        }
    }

    @Override
    public class_2960 getTextureLocation(LassoItem animatable) {
        // Delegates straight to the superclass, so the texture comes from the base renderer's
        // lookup rather than the fixed image BolaRenderer returns.
        return super.getTextureLocation(animatable);
    }

}

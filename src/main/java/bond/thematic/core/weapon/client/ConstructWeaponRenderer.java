/*
 * Draws construct weapons with a ConstructWeaponModel for geometry, the willpower texture for
 * every identifier, and a render type built from that texture.
 */
package bond.thematic.core.weapon.client;

import bond.thematic.core.weapon.ConstructItem;

import mod.azure.azurelib.renderer.GeoItemRenderer;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4597;

import org.jetbrains.annotations.Nullable;

public class ConstructWeaponRenderer extends GeoItemRenderer<ConstructItem> {
    public ConstructWeaponRenderer(class_2960 identifier) {
        super(new ConstructWeaponModel(identifier));
    }

    @Override
    public class_2960 getTextureLocation(ConstructItem animatable) {
        return new class_2960("thematic", "textures/weapon/willpower.png");
    }

    @Override
    public class_1921 getRenderType(ConstructItem animatable, class_2960 texture, @Nullable class_4597 bufferSource,
                                     float partialTick) {
        // Only the texture argument shapes the render type, so a null bufferSource or any
        // partialTick leaves the result unchanged.
        return class_1921.method_23592(texture, true);
    }
}

/*
 * Item renderer that draws ThematicArmor through a DefaultedItemGeoModel for the given resource
 * location, keeping that model's texture and building the render type from it with
 * class_1921.method_23592 and the flag true.
 */
package bond.thematic.core.ability.client;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import mod.azure.azurelib.model.DefaultedItemGeoModel;
import mod.azure.azurelib.renderer.GeoItemRenderer;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4597;

import org.jetbrains.annotations.Nullable;

public class WaterShieldFirstPersonRenderer extends GeoItemRenderer<ThematicArmor> {
    public WaterShieldFirstPersonRenderer(class_2960 armor) {
        super(new DefaultedItemGeoModel(armor));
    }

    @Override
    public class_1921 getRenderType(ThematicArmor animatable, class_2960 texture, @Nullable class_4597 bufferSource, float partialTick) {
        return class_1921.method_23592(texture, true);
    }
}

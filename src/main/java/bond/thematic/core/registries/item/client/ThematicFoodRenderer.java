/*
 * Item renderer for food items that only wires a ThematicFoodModel built from the given identifier
 * into the geo item renderer.
 */
package bond.thematic.core.registries.item.client;

import bond.thematic.core.registries.item.ThematicFood;

import mod.azure.azurelib.renderer.GeoItemRenderer;

import net.minecraft.class_2960;

public class ThematicFoodRenderer extends GeoItemRenderer<ThematicFood> {
    public ThematicFoodRenderer(class_2960 identifier) {
        super(new ThematicFoodModel(identifier));
    }

}

/*
 * Renders the lasso as a held item, building its model with ThematicArmorModel from the "thematic"
 * id given at construction.
 */
package bond.thematic.core.weapon.client;

import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.client.ThematicArmorModel;

import mod.azure.azurelib.renderer.GeoItemRenderer;

import net.minecraft.class_2960;

public class LassoItemRenderer extends GeoItemRenderer<ThematicArmor> {

    public LassoItemRenderer(String armorId) {
        super(new ThematicArmorModel(new class_2960("thematic", armorId)));
    }
}

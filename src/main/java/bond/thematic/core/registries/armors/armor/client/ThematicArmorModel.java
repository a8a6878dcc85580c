/*
 * Supplies the AzureLib geo model for a Thematic armor using the "armor" subtype, which the
 * defaulted model uses when building its resource paths.
 */
package bond.thematic.core.registries.armors.armor.client;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import mod.azure.azurelib.model.DefaultedItemGeoModel;

import net.minecraft.class_2960;

public class ThematicArmorModel extends DefaultedItemGeoModel<ThematicArmor> {
    public ThematicArmorModel(class_2960 armor) {
        super(armor);
    }


    @Override
    protected String subtype() {
        return "armor";
    }
}

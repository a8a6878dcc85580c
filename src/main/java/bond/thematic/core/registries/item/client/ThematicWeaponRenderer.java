/*
 * Item renderer for weapon items that only wires a ThematicWeaponModel built from the given
 * identifier into the geo item renderer.
 */
package bond.thematic.core.registries.item.client;

import bond.thematic.core.registries.item.ThematicWeapon;

import mod.azure.azurelib.renderer.GeoItemRenderer;

import net.minecraft.class_2960;

public class ThematicWeaponRenderer extends GeoItemRenderer<ThematicWeapon> {
    public ThematicWeaponRenderer(class_2960 identifier) {
        super(new ThematicWeaponModel(identifier));
    }
}

/*
 * Item renderer for gadget items that only wires a ThematicGadgetModel built from the given
 * identifier into the geo item renderer.
 */
package bond.thematic.core.registries.item.client;

import bond.thematic.core.registries.item.ThematicGadgetItem;

import mod.azure.azurelib.renderer.GeoItemRenderer;

import net.minecraft.class_2960;

public class ThematicGadgetRenderer extends GeoItemRenderer<ThematicGadgetItem> {
    public ThematicGadgetRenderer(class_2960 identifier) {
        super(new ThematicGadgetModel(identifier));
    }
}

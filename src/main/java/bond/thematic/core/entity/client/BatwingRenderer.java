/*
 * Renders the batwing entity through AzureLib's geo renderer using a BatwingModel.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.entity.BatwingEntity;

import mod.azure.azurelib.renderer.GeoEntityRenderer;

import net.minecraft.class_5617;

public class BatwingRenderer extends GeoEntityRenderer<BatwingEntity> {
    public BatwingRenderer(class_5617.class_5618 context) {
        super(context, new BatwingModel());
    }
}

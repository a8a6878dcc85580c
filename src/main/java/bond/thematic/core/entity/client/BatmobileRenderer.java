/*
 * Renders the batmobile entity through AzureLib's geo renderer using a BatmobileModel.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.entity.BatmobileEntity;

import mod.azure.azurelib.renderer.GeoEntityRenderer;

import net.minecraft.class_5617;

public class BatmobileRenderer extends GeoEntityRenderer<BatmobileEntity> {
    public BatmobileRenderer(class_5617.class_5618 context) {
        super(context, new BatmobileModel());
    }
}

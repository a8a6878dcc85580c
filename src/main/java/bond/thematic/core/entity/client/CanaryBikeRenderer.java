/*
 * Draws CanaryBikeEntity through AzureLib's GeoEntityRenderer, with each renderer creating its own
 * CanaryBikeModel.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.entity.CanaryBikeEntity;

import mod.azure.azurelib.renderer.GeoEntityRenderer;

import net.minecraft.class_5617;

public class CanaryBikeRenderer extends GeoEntityRenderer<CanaryBikeEntity> {
    public CanaryBikeRenderer(class_5617.class_5618 context) {
        super(context, new CanaryBikeModel());
    }
}

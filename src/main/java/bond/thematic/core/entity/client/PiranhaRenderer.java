/*
 * Renders the piranha through AzureLib's geo renderer, with model files looked up from the
 * thematic:piranha id.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.entity.PiranhaEntity;

import mod.azure.azurelib.model.DefaultedEntityGeoModel;
import mod.azure.azurelib.renderer.GeoEntityRenderer;

import net.minecraft.class_2960;
import net.minecraft.class_5617;

public class PiranhaRenderer extends GeoEntityRenderer<PiranhaEntity> {
    public PiranhaRenderer(class_5617.class_5618 context) {
        super(context, new DefaultedEntityGeoModel<>(new class_2960("thematic", "piranha")));
    }
}

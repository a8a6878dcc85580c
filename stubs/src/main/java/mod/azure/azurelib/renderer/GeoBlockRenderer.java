// Stand-in for AzureLib's GeoBlockRenderer: block entity renderer; inert.
package mod.azure.azurelib.renderer;

import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.model.GeoModel;
import net.minecraft.class_2586;

/**
 * Unlike AzureLib's, not a BlockEntityRenderer; nothing is drawn.
 */
public class GeoBlockRenderer<T extends class_2586 & GeoAnimatable> implements GeoRenderer<T> {
    protected final GeoModel<T> model;

    public GeoBlockRenderer(GeoModel<T> model) {
        this.model = model;
    }
}

// Stand-in for AzureLib's DefaultedGeoModel: resources under "<namespace>:textures/<subtype>/<path>.png".
package mod.azure.azurelib.model;

import mod.azure.azurelib.core.animatable.GeoAnimatable;
import net.minecraft.class_2960;

/**
 * Only the texture path is built here; AzureLib also derives model and animation paths.
 */
public abstract class DefaultedGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final class_2960 assetSubpath;

    protected DefaultedGeoModel(class_2960 assetSubpath) {
        this.assetSubpath = assetSubpath;
    }

    protected abstract String subtype();

    @Override
    public class_2960 getTextureResource(T animatable) {
        return new class_2960(assetSubpath.method_12836(), "textures/" + subtype() + "/" + assetSubpath.method_12832() + ".png");
    }
}

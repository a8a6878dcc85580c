// Stand-in for AzureLib's GeoModel: resources and bones of an animatable's model; no model is baked here.
package mod.azure.azurelib.model;

import java.util.Optional;

import mod.azure.azurelib.cache.object.GeoBone;
import mod.azure.azurelib.core.animatable.GeoAnimatable;
import net.minecraft.class_1921;
import net.minecraft.class_2960;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract class_2960 getTextureResource(T animatable);

    public class_2960 getTexture(T animatable) {
        return getTextureResource(animatable);
    }

    /** Inert: rendering does not run here. */
    public class_1921 getRenderType(T animatable, class_2960 texture) {
        return null;
    }

    public Optional<GeoBone> getBone(String name) {
        return Optional.empty();
    }
}

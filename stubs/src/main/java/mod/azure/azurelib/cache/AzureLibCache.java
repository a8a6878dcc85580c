// Stand-in for AzureLib's AzureLibCache: baked models by resource id; none are loaded here.
package mod.azure.azurelib.cache;

import java.util.HashMap;
import java.util.Map;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import net.minecraft.class_2960;

public final class AzureLibCache {
    private static final Map<class_2960, BakedGeoModel> GEO_MODELS = new HashMap<>();

    public static Map<class_2960, BakedGeoModel> getBakedModels() {
        return GEO_MODELS;
    }
}

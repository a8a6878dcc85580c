// Stand-in for AzureLib's BakedGeoModel: a model's top-level bones, searched by name.
package mod.azure.azurelib.cache.object;

import java.util.List;
import java.util.Optional;

public record BakedGeoModel(List<GeoBone> topLevelBones) {
    public List<GeoBone> getBones() {
        return topLevelBones;
    }

    public Optional<GeoBone> getBone(String name) {
        for (GeoBone bone : topLevelBones) {
            Optional<GeoBone> found = bone.find(name);
            if (found.isPresent()) return found;
        }
        return Optional.empty();
    }
}

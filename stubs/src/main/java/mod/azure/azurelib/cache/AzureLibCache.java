// Stand-in for AzureLib's AzureLibCache: baked models by resource id, loaded from the client's geo files.
package mod.azure.azurelib.cache;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.cache.object.GeoBone;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

public final class AzureLibCache {
    private static final Map<class_2960, BakedGeoModel> GEO_MODELS = new HashMap<>();

    public static Map<class_2960, BakedGeoModel> getBakedModels() {
        return GEO_MODELS;
    }

    /** AzureLib's reload of the client resources: each <namespace>:geo/...json becomes a model of its bones (cubes are not baked). */
    public static void reload(class_3300 resources) {
        GEO_MODELS.clear();
        resources.method_14488("geo", id -> id.method_12832().endsWith(".json")).forEach((id, resource) -> {
            try (Reader reader = new InputStreamReader(resource.method_14482(), StandardCharsets.UTF_8)) {
                JsonObject geometry = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
                Map<String, GeoBone> bones = new HashMap<>();
                List<GeoBone> topLevel = new ArrayList<>();
                // A bone must follow its parent, which is looked up as bones are read, so a child
                // listed first fails; AzureLib links bones only after reading them all.
                for (JsonElement element : geometry.getAsJsonArray("bones")) {
                    JsonObject json = element.getAsJsonObject();
                    GeoBone bone = new GeoBone(json.get("name").getAsString());
                    bones.put(bone.getName(), bone);
                    (json.has("parent") ? bones.get(json.get("parent").getAsString()).getChildBones() : topLevel).add(bone);
                }
                GEO_MODELS.put(id, new BakedGeoModel(topLevel));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}

// Stand-in for Minecraft's DynamicRegistryManager (class_5455): registries by key, created on first use; the data
// pack's registries are loaded into it as vanilla's RegistryLoader does.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    /**
     * A missing registry is created empty here; the game throws IllegalStateException for it.
     */
    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return (class_2378<E>) registries.computeIfAbsent(key, k -> new class_2370<>((class_5321) k));
    }

    /** RegistryLoader: each data/<namespace>/<registry path>/<path>.json becomes the entry <namespace>:<path>. */
    public <E> void load(class_3300 resources, class_5321<? extends class_2378<E>> key, Function<JsonObject, E> decoder) {
        class_2378<E> registry = method_30530(key);
        String dir = key.method_29177().method_12832();
        resources.method_14488(dir, id -> id.method_12832().endsWith(".json")).forEach((file, resource) -> {
            String path = file.method_12832();
            try (Reader reader = new InputStreamReader(resource.method_14482(), StandardCharsets.UTF_8)) {
                class_2378.method_10230(registry, new class_2960(file.method_12836(), path.substring(dir.length() + 1, path.length() - 5)),
                        decoder.apply(JsonParser.parseReader(reader).getAsJsonObject()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}

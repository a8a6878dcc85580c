// Stand-in for AzureLib's AzureLibMod: config registration; builds the config from its class defaults and <configDir>/<id>.json.
package mod.azure.azurelib;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import mod.azure.azurelib.config.Config;
import mod.azure.azurelib.config.ConfigHolder;
import mod.azure.azurelib.config.format.ConfigFormats;
import net.fabricmc.loader.api.FabricLoader;
import org.slf4j.LoggerFactory;

public final class AzureLibMod {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * The JSON file may set any subset of the fields; gson starts from the no-arg constructor, so the rest keep their defaults.
     * As AzureLib does, a file that cannot be read leaves the defaults, and the file is then written with the values in use.
     */
    public static <T> ConfigHolder<T> registerConfig(Class<T> configClass, ConfigFormats format) {
        Config config = configClass.getAnnotation(Config.class);
        String id = config != null ? config.id() : configClass.getSimpleName();
        Path file = FabricLoader.getInstance().getConfigDir().resolve(id + ".json");
        try {
            T instance = null;
            if (Files.isRegularFile(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    instance = GSON.fromJson(reader, configClass);
                } catch (JsonParseException e) {
                    LoggerFactory.getLogger("azurelib").error("Config read failed for config {}. Using default values: {}", id, e.getMessage());
                }
            }
            if (instance == null) instance = configClass.getDeclaredConstructor().newInstance();
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(instance));
            return new ConfigHolder<>(instance);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Config class needs a public no-arg constructor: " + configClass, e);
        }
    }
}

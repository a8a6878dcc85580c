// Stand-in for AzureLib's AzureLibMod: config registration; builds the config from its class defaults and <configDir>/<id>.json.
package mod.azure.azurelib;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import mod.azure.azurelib.config.Config;
import mod.azure.azurelib.config.ConfigHolder;
import mod.azure.azurelib.config.format.ConfigFormats;
import net.fabricmc.loader.api.FabricLoader;

public final class AzureLibMod {
    private static final Gson GSON = new Gson();

    /** The JSON file may set any subset of the fields; gson starts from the no-arg constructor, so the rest keep their defaults. */
    public static <T> ConfigHolder<T> registerConfig(Class<T> configClass, ConfigFormats format) {
        Config config = configClass.getAnnotation(Config.class);
        String id = config != null ? config.id() : configClass.getSimpleName();
        Path file = FabricLoader.getInstance().getConfigDir().resolve(id + ".json");
        try {
            if (Files.isRegularFile(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    return new ConfigHolder<>(GSON.fromJson(reader, configClass));
                }
            }
            return new ConfigHolder<>(configClass.getDeclaredConstructor().newInstance());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Config class needs a public no-arg constructor: " + configClass, e);
        }
    }
}

// Stand-in for Fabric Loader's FabricLoader: a client-side, non-development loader holding the stand-in mods.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

import net.fabricmc.api.EnvType;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private static final Set<String> MODS = Set.of("minecraft", "java", "fabricloader", "fabric", "fabric-api",
            "thematic", "azurelib", "satin", "animatedguns");

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return MODS.contains(id);
    }

    /** The game folder: system property "thematic.gameDir", else "run" under the working directory. */
    public Path getGameDir() {
        return Paths.get(System.getProperty("thematic.gameDir", "run")).toAbsolutePath().normalize();
    }

    public Path getConfigDir() {
        return getGameDir().resolve("config");
    }

    public boolean isDevelopmentEnvironment() {
        return false;
    }

    public EnvType getEnvironmentType() {
        return EnvType.CLIENT;
    }
}

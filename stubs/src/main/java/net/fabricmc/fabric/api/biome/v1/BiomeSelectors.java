// Stand-in for Fabric API's BiomeSelectors: there are no biomes in the stand-ins, every context is an overworld one.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

public final class BiomeSelectors {
    private BiomeSelectors() {
    }

    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        return context -> true;
    }
}

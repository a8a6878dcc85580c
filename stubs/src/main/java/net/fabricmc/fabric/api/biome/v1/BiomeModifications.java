// Stand-in for Fabric API's BiomeModifications: records added features and, as the world loads, looks each up (worldgen is inert).
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public final class BiomeModifications {
    public static final List<AddedFeature> FEATURES = new ArrayList<>();

    private BiomeModifications() {
    }

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeature) {
        FEATURES.add(new AddedFeature(selector, step, placedFeature));
    }

    /** Host hook (Fabric's BiomeModificationImpl.finalizeWorldGen): a placed feature missing from the data pack fails the load. */
    public static void finalizeWorldGen(class_5455 registries) {
        class_2378<class_6796> placed = registries.method_30530(class_7924.field_41245);
        for (AddedFeature feature : FEATURES) {
            placed.method_40290(feature.placedFeature());
        }
    }

    public record AddedFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeature) {
    }
}

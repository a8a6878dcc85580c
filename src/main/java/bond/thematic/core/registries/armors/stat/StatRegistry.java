/*
 * Keeps one static map from identifier to Stat. The map is filled both by Stat constructors and by
 * a reload listener that decodes JSON files under "stats" in server data. Lookups of unknown
 * identifiers create and store a default stat, so reads can grow the map.
 */
package bond.thematic.core.registries.armors.stat;

import bond.thematic.core.Thematic;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.attribute.ThematicModifier;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.JsonOps;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_5134;

public class StatRegistry {

    /**
     * getStats returns this map itself, so callers can change the shared contents.
     */
    private static final HashMap<class_2960, Stat> stats = new HashMap<>();

    public StatRegistry() {
    }

    public static HashMap<class_2960, Stat> getStats() {
        return stats;
    }

    public static void addStat(class_2960 identifier, Stat stat) {
        stats.put(identifier, stat);
    }

    public static Stat getStat(class_2960 identifier) {
        if (!stats.containsKey(identifier)) {
            // The default has value 0 with field_6328. Because the Stat constructor registers
            // itself, later calls for the same identifier return this same object.
            return new Stat(identifier, new ThematicModifier(class_5134.field_23724, 0., class_1322.class_1323.field_6328));
        }
        return stats.get(identifier);
    }

    public static class_2960 getStatIdentifier(Stat stat) {
        // Linear scan using reference equality, so a different Stat object with an equal
        // identifier yields null.
        for (class_2960 identifier : stats.keySet()) {
            if (stats.get(identifier) == stat) {
                return identifier;
            }
        }
        return null;
    }
    public static void init() {
        var serverData = ResourceManagerHelper.get(class_3264.field_14190);

        serverData.registerReloadListener(new SimpleSynchronousResourceReloadListener() {
            @Override
            public class_2960 getFabricId() {
                return new class_2960("thematic", "stats");
            }

            @Override
            public void method_14491(class_3300 manager) {
                Map<class_2960, class_3298> stats;
                // The TreeMap keeps file identifiers in sorted order, so when two files decode to
                // the same stat identifier, the later one in that order wins.
                stats = new TreeMap<>(manager.method_14488("stats", ArmorRegistry.JSON_PREDICATE));
                stats.putAll(manager.method_14488("stats", ArmorRegistry.JSON_PREDICATE));

                // The registry map is not cleared first, so a reload only adds or replaces
                // entries.
                for (var entry : stats.entrySet())//loading the stats
                {
                    class_2960 path = entry.getKey();
                    class_3298 resource = entry.getValue();

                    try (Reader reader = new BufferedReader(new InputStreamReader(resource.method_14482()))) {
                        var json = JsonParser.parseReader(reader);
                        var result = Stat.CODEC.decode(JsonOps.INSTANCE, json).map(Pair::getFirst);
                        // The key is the identifier inside the JSON, not the file path. addStat
                        // repeats what the Stat constructor already did while decoding. A decode
                        // failure yields an empty result and only logs the path.
                        result.result().ifPresentOrElse(stat -> StatRegistry.addStat(stat.getIdentifier(), stat), () -> Thematic.LOGGER.error("Failed to load stat at {}", path));
                    } catch (IOException | JsonParseException e) {
                        // Only I/O and JSON syntax errors are caught here; other exceptions thrown
                        // while reading one file are not.
                        Thematic.LOGGER.error("Failed to load stat at {}", path, e);
                    }
                }
            }
        });
    }
}

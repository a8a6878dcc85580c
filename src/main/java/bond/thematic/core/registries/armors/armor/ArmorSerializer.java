/*
 * Turns a ThematicArmor into a JSON object for Gson, writing "tier", "abilities", "stats" and
 * "fighting_type", the same top-level keys ArmorCodec.CODEC reads. Recipe, guns and wip are not
 * written, so decoding this output with ArmorCodec.CODEC would give those fields their defaults.
 */
package bond.thematic.core.registries.armors.armor;

import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.stat.Stat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;

public class ArmorSerializer implements JsonSerializer<ThematicArmor> {
    @Override
    public JsonElement serialize(ThematicArmor src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonElement = new JsonObject();

        jsonElement.addProperty("tier", src.getSuitTier());

        JsonArray abilitiesJsonArray = new JsonArray();
        // One object is written per entry from entries(), and only the first keybind listed for
        // that ability is kept.
        for (Map.Entry<ThematicAbility, Integer> ability : src.getAbilitiesLevels().entries()) {
            JsonObject abilityJson = new JsonObject();
            abilityJson.addProperty("identifier", ability.getKey().getId());
            String keybind = src.getAbilitiesKeybinds().get(ability.getKey()).get(0);
            abilityJson.addProperty("keybind", keybind);
            abilityJson.addProperty("level", ability.getValue());
            abilitiesJsonArray.add(abilityJson);
        }

        jsonElement.add("abilities", abilitiesJsonArray);
        JsonArray statsJsonArray = new JsonArray();
        // The value from stats() is written as the minimum, and the maximum is looked up in
        // getMaxStats under the same Stat. Unboxing it into an int needs a maximum for every stat.
        for (Map.Entry<Stat, Integer> stat : src.stats().entrySet()) {
            JsonObject statJson = new JsonObject();
            statJson.addProperty("identifier", stat.getKey().getIdentifier().toString());
            statJson.addProperty("minimum", stat.getValue());
            int maxStat = src.getMaxStats().get(stat.getKey());
            statJson.addProperty("maximum", maxStat);
            statsJsonArray.add(statJson);
        }

        jsonElement.add("stats", statsJsonArray);

        // The fighting types are handed to the Gson context, which serializes them according to
        // their field's type.
        jsonElement.add("fighting_type", context.serialize(src.fightingTypes));

        return jsonElement;


    }
}

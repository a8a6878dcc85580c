/*
 * Keeps the process-wide lists of armors and alternate armors, registers each one as an item, and
 * applies JSON data to them whenever resources reload. Armors must first be added through
 * registerArmor or registerAlt. The reload listener installed by init then decodes each .json
 * resource under "armors" with ArmorCodec.CODEC and finds the registered object by an id derived
 * from the resource path. loadArmorCodec then rewrites that armor's stats, abilities, fighting
 * types, tier, recipe, guns and wip flag, and adds the recipes of non-alt armors to suitRecipes.
 * In a development client, registration also copies template model files for armors that lack
 * them.
 */
package bond.thematic.core.registries.armors.armor;

import bond.thematic.core.Thematic;
import bond.thematic.core.registries.armors.ability.AbilityCodec;
import bond.thematic.core.registries.armors.stat.Stat;
import bond.thematic.core.registries.armors.stat.StatRegistry;
import bond.thematic.core.registries.item.ItemRegistry;
import bond.thematic.core.registries.recipe.SuitRecipe;
import bond.thematic.core.registries.recipe.SuitRecipeList;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Predicate;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1741;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3298;
import net.minecraft.class_3300;

public class ArmorRegistry {

    /**
     * Tests the string from method_12832, keeping only resources whose path ends in ".json";
     * identifierFromPath relies on that ending.
     */
    public static final Predicate<class_2960> JSON_PREDICATE = path -> path.method_12832().endsWith(".json");


    /**
     * loadArmorCodec fills this with the recipe of each non-alt armor whose return item is not
     * class_1802.field_8077.
     */
    public static final SuitRecipeList suitRecipes = new SuitRecipeList(1024);

    public static final class_1741 THEMATIC_ARMOR_MATERIAL = new ThematicArmorMaterial();

    /**
     * Lookups scan these lists in insertion order, comparing getArmorId for armors and getAltID
     * for alts.
     */
    private static final ArrayList<ThematicArmor> armors = new ArrayList<>();
    private static final ArrayList<ThematicArmorAlt> alts = new ArrayList<>();


    /**
     * Only installs the reload listener; nothing is read until method_14491 runs. Armors
     * registered after a reload are configured only on the next reload.
     */
    public static void init() {
        {
            ResourceManagerHelper serverData = ResourceManagerHelper.get(class_3264.field_14190);
            serverData.registerReloadListener(new SimpleSynchronousResourceReloadListener() {
                @Override
                public class_2960 getFabricId() {
                    return new class_2960("thematic", "armors");
                }


                @Override
                public void method_14491(class_3300 manager) {
                    // The TreeMap walks resources in the natural order of their class_2960 keys,
                    // so files load in the same order on every reload.
                    Map<class_2960, class_3298> armors = new TreeMap<>(manager.method_14488("armors", JSON_PREDICATE));
                    armors.putAll(manager.method_14488("armors", JSON_PREDICATE));


                    armors.forEach((path, resource) -> {
                        // try-with-resources closes each reader. An unreadable stream or malformed
                        // JSON is logged with its exception, and the loop goes on to the next
                        // file.
                        try (Reader reader = new BufferedReader(new InputStreamReader(resource.method_14482()))) {
                            JsonElement json = JsonParser.parseReader(reader);
                            String identifier = identifierFromPath(path);
                            // Only the value from the Pair is kept. A codec error, such as a
                            // missing required list, gives an empty result and takes the second
                            // branch of ifPresentOrElse.
                            DataResult<ArmorCodec> result = ArmorCodec.CODEC.decode(JsonOps.INSTANCE, json).map(Pair::getFirst);
                            result.result().ifPresentOrElse(armor -> {

                                ThematicArmor thematicArmor = null;
                                boolean isAlt = false;
                                // A "/alt/" segment anywhere in the path selects the alt list.
                                // identifierFromPath has already removed that segment, so an alt
                                // file is looked up by its bare name.
                                if (path.toString().contains("/alt/")) {
                                    thematicArmor = ArmorRegistry.getAlt(identifier);
                                    isAlt = true;
                                } else {
                                    thematicArmor = ArmorRegistry.getArmor(identifier);
                                }
                                if (thematicArmor != null) {
                                    loadArmorCodec(armor, thematicArmor, isAlt);
                                } else {
                                    // A decoded file with no registered counterpart is logged and
                                    // skipped, so JSON alone never creates an armor.
                                    Thematic.LOGGER.error("Failed to load armor {} from {}", armor, path);
                                }
                            }, () -> {
                                Thematic.LOGGER.error("Failed to load armor at {}", path);
                            });
                        } catch (IOException | JsonParseException e) {
                            Thematic.LOGGER.error("Failed to load armor at {}", path, e);
                        }
                    });
                }
            });


        }
    }

    /**
     * reset is called before any stat or ability is added. setRecipe must run before the final
     * check reads getRecipe.
     */
    public static void loadArmorCodec(ArmorCodec armor, ThematicArmor thematicArmor, boolean isAlt) {
        thematicArmor.reset();
        for (Stat.StatCaps stat : armor.stats) {
            // Each stat id string is parsed into a class_2960 and resolved through StatRegistry
            // before its minimum and maximum are attached.
            thematicArmor.addStat(
                    StatRegistry.getStat(new class_2960(stat.identifier())),
                    stat.minimum(),
                    stat.maximum()
            );
        }
        for (AbilityCodec ability : armor.abilities) {
            thematicArmor.addAbility(ability.identifier, ability.keybind, ability.level);
        }
        // The array is sized to the full list, and an unknown name leaves a null slot. For
        // example, three names with an unknown middle one give [first, null, third], and the
        // filter below passes on two types.
        ThematicArmor.FIGHTING_TYPE[] modFightingTypes = new ThematicArmor.FIGHTING_TYPE[armor.fighting_types.size()];
        for (int i = 0; i < armor.fighting_types.size(); i++) {
            try {
                // valueOf needs the exact, case-sensitive constant name. Anything else throws
                // IllegalArgumentException, which is logged and does not stop the load.
                modFightingTypes[i] = ThematicArmor.FIGHTING_TYPE.valueOf(armor.fighting_types.get(i));
            } catch (IllegalArgumentException e) {
                Thematic.LOGGER.error("Unknown fighting type {} for armor {}", armor.fighting_types.get(i), thematicArmor.getArmorId());
            }
        }


        thematicArmor.setFightingType(Arrays.stream(modFightingTypes).filter(Objects::nonNull).toArray(ThematicArmor.FIGHTING_TYPE[]::new));
        thematicArmor.setTier(armor.tier);

        // The codec already supplies this default for a missing "recipe", so the fallback only
        // matters for an ArmorCodec built directly with a null recipe.
        thematicArmor.setRecipe(Objects.requireNonNullElseGet(armor.recipe, () -> {
            return new SuitRecipe(new class_1799(class_1802.field_8077), new class_1799(class_1802.field_8077));
        }));

        // Copies the list so the armor holds its own ArrayList rather than the codec's.
        thematicArmor.setGuns(new ArrayList<>(armor.guns));
        thematicArmor.setWip(armor.isWip);

        // A recipe returning air means the suit has no recipe
        boolean hasRecipe = (thematicArmor.getRecipe().getReturnItem().method_7909() != class_1802.field_8077);
        // An alt's recipe is set on the alt itself but is never added to suitRecipes.
        if (hasRecipe && !isAlt) {
            suitRecipes.add(thematicArmor.getRecipe());
        }
    }

    // Strips the category folder, the "alt" folder and the ".json" extension from a resource path
    public static String identifierFromPath(class_2960 location) {

        // Example: "armors/heroes/alt/hero_blue.json" becomes "armors/alt/hero_blue.json", then
        // "armors/hero_blue.json", then "hero_blue" after cutting up to the first slash and the
        // five-character extension. "armors/hero.json" skips the first replacement because no
        // second slash follows, and gives "hero". "armors/a/b/c.json" gives "b/c".
        String path = location.method_12832();
        path = path.replaceFirst("armors/[^/]+/", "armors/");
        path = path.replaceFirst("/alt/", "/");
        path = path.substring(path.indexOf("/") + 1, path.length() - ".json".length());
        return path;

    }


    /**
     * Returns the live list, not a copy, so changes made by callers alter what lookups and reloads
     * see.
     */
    public static ArrayList<ThematicArmor> getArmors() {
        return armors;
    }

    public static ArrayList<ThematicArmorAlt> getAlts() {
        return alts;
    }

    /**
     * Linear scan returning the first armor whose getArmorId equals id, or null when none does;
     * the reload listener treats null as an unregistered armor.
     */
    public static ThematicArmor getArmor(String id) {
        for (ThematicArmor armor : armors) {
            if (armor.getArmorId().equals(id)) {
                return armor;
            }
        }
        return null;
    }

    /**
     * The same scan over alts, keyed by getAltID instead of getArmorId.
     */
    public static ThematicArmorAlt getAlt(String id) {
        for (ThematicArmorAlt armor : alts) {
            if (armor.getAltID().equals(id)) {
                return armor;
            }
        }
        return null;
    }

    public static ThematicArmor registerArmor(ThematicArmor armor) {

        // The duplicate test uses ArrayList.contains, so it relies on ThematicArmor's equals. A
        // duplicate throws before anything is added to the list or to ItemRegistry.
        if (armors.contains(armor)) {

            throw new IllegalArgumentException("Duplicate armor id tried to register: '" + armor.method_7848() + "'");
        }
        armors.add(armor);
        ItemRegistry.registerItem(armor, armor.getIdentifier());

        // In a development client, generate missing item and hand model files from templates
        if (FabricLoader.getInstance().isDevelopmentEnvironment()) {

            // Paths resolve against the parent of the game directory into src/main/resources. An
            // IOException, such as a missing template, is printed, and registration still
            // completes and returns the armor.
            if (!FabricLoader.getInstance().getEnvironmentType().equals(EnvType.SERVER)) {
                File copy = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/models/item/base.json");
                File file = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/models/item/" + armor.getArmorId() + ".json");
                File copyModel = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/geo/armor/" + armor.getArmorId() + ".geo.json");
                File copyTo = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/geo/hand/" + armor.getArmorId() + ".geo.json");

                try {
                    // Each copy runs only when its target is missing, so existing files are not
                    // overwritten. The hand model is copied from the armor's own geo file, not
                    // from base.json.
                    if (!file.exists()) {
                        Thematic.LOGGER.info("DEV ENVIRONMENT DETECTED: Creating new armor Item for " + armor.getArmorId());
                        Files.copy(copy.toPath(), file.toPath());
                    }

                    if (!copyTo.exists()) {
                        Thematic.LOGGER.info("DEV ENVIRONMENT DETECTED: Creating new armor hand model for " + armor.getArmorId());
                        Files.copy(copyModel.toPath(), copyTo.toPath());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return armor;
    }

    public static ThematicArmorAlt registerAlt(ThematicArmorAlt armor) {
        if (alts.contains(armor)) {
            throw new IllegalArgumentException("Duplicate armor alt id tried to register: '" + armor.method_7848() + "'");
        }
        alts.add(armor);
        ItemRegistry.registerItem(armor, armor.getIdentifier());

        // Same as the registerArmor block, with file names built from getArmorId rather than
        // getAltID.
        if (FabricLoader.getInstance().isDevelopmentEnvironment()) {
            if (!FabricLoader.getInstance().getEnvironmentType().equals(EnvType.SERVER)) {
                File copy = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/models/item/base.json");
                File file = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/models/item/" + armor.getArmorId() + ".json");
                File copyModel = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/geo/armor/" + armor.getArmorId() + ".geo.json");
                File copyTo = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/geo/hand/" + armor.getArmorId() + ".geo.json");

                try {
                    if (!file.exists()) {
                        Thematic.LOGGER.info("DEV ENVIRONMENT DETECTED: Creating new armor Item for " + armor.getArmorId());
                        Files.copy(copy.toPath(), file.toPath());
                    }
                    if (!copyTo.exists()) {
                        Thematic.LOGGER.info("DEV ENVIRONMENT DETECTED: Creating new armor hand model for " + armor.getArmorId());
                        Files.copy(copyModel.toPath(), copyTo.toPath());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return armor;
    }

}

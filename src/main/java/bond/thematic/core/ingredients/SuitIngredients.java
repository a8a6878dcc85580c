/*
 * Registers the suit crafting materials as static constants, each under the "thematic" namespace.
 * Every field's initializer calls ItemRegistry, so all of them register when the class is first
 * initialized, in textual order. KRYPTONITE is built directly as a ThematicModeledItem with a new
 * class_1792.class_1793(); every other constant comes from registerIngredient given only an
 * identifier. init adds only KRYPTONITE to ItemRegistry.ingredients. Calling it also forces the
 * class to load, so the registrations run then if they have not already.
 */
package bond.thematic.core.ingredients;

import bond.thematic.core.registries.item.ItemRegistry;
import bond.thematic.core.registries.item.ThematicIngredient;
import bond.thematic.core.registries.item.ThematicModeledItem;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

/**
 * Holds no instance state; everything here is a static constant or init, and the fields stay in
 * the order they are registered.
 */
public class SuitIngredients {
    // Materials and Ingredients
    public static final ThematicModeledItem KRYPTONITE = ItemRegistry.registerItem(new ThematicModeledItem("kryptonite", new class_1792.class_1793()), new class_2960("thematic", "kryptonite"));

    /**
     * Plate and fiber materials. The registered identifier comes only from the path string, so
     * renaming a field leaves it unchanged, while editing the string changes the item's ID.
     */
    public static final ThematicIngredient ATLANTEAN_PLATE = ItemRegistry.registerIngredient(new class_2960("thematic", "atlantean_plate"));
    public static final ThematicIngredient CARBON_FIBER = ItemRegistry.registerIngredient(new class_2960("thematic", "carbon_fiber"));
    public static final ThematicIngredient KEVLAR = ItemRegistry.registerIngredient(new class_2960("thematic", "kevlar"));
    public static final ThematicIngredient CONCENTRATED_CARBON = ItemRegistry.registerIngredient(new class_2960("thematic", "concentrated_carbon"));
    public static final ThematicIngredient GOLD_PLATE = ItemRegistry.registerIngredient(new class_2960("thematic", "gold_plate"));
    public static final ThematicIngredient IRON_PLATE = ItemRegistry.registerIngredient(new class_2960("thematic", "iron_plate"));

    /**
     * The nth group has raw, refined and feather forms as separate registrations; this class
     * defines no conversion between RAW_NTH and NTH_METAL.
     */
    public static final ThematicIngredient NTH_FEATHER = ItemRegistry.registerIngredient(new class_2960("thematic", "nth_feather"));
    public static final ThematicIngredient NTH_METAL = ItemRegistry.registerIngredient(new class_2960("thematic", "nth_metal"));
    public static final ThematicIngredient RAW_NTH = ItemRegistry.registerIngredient(new class_2960("thematic", "raw_nth"));

    /**
     * Tech components. Each call returns its own ThematicIngredient, and that is the only handle
     * to it kept here.
     */
    public static final ThematicIngredient QUEEN_TECH = ItemRegistry.registerIngredient(new class_2960("thematic", "queen_tech"));
    public static final ThematicIngredient WAYNE_TECH = ItemRegistry.registerIngredient(new class_2960("thematic", "wayne_tech"));
    public static final ThematicIngredient TECHNOLOGY  = ItemRegistry.registerIngredient(new class_2960("thematic", "technology"));
    public static final ThematicIngredient ADVANCED_TECHNOLOGY  = ItemRegistry.registerIngredient(new class_2960("thematic", "advanced_technology"));

    /**
     * Raw and processed metals are registered independently; RAW_TITANIUM and TITANIUM_INGOT share
     * nothing but a naming pattern, and the same holds for STEEL_INGOT and HARDENED_STEEL.
     */
    public static final ThematicIngredient TITANIUM_INGOT = ItemRegistry.registerIngredient(new class_2960("thematic", "titanium_ingot"));
    public static final ThematicIngredient RAW_TITANIUM = ItemRegistry.registerIngredient(new class_2960("thematic", "raw_titanium"));
    public static final ThematicIngredient STEEL_INGOT = ItemRegistry.registerIngredient(new class_2960("thematic", "steel_ingot"));
    public static final ThematicIngredient HARDENED_STEEL = ItemRegistry.registerIngredient(new class_2960("thematic", "hardened_steel"));

    /**
     * Plain FABRIC plus fifteen colored variants, each a separate identifier whose path is the
     * color name followed by "_fabric".
     */
    public static final ThematicIngredient FABRIC = ItemRegistry.registerIngredient(new class_2960("thematic", "fabric"));
    public static final ThematicIngredient LIGHT_GRAY_FABRIC = ItemRegistry.registerIngredient(new class_2960("thematic", "light_gray_fabric"));
    public static final ThematicIngredient GRAY_FABRIC = ItemRegistry.registerIngredient(new class_2960("thematic", "gray_fabric"));
    public static final ThematicIngredient BLACK_FABRIC = ItemRegistry.registerIngredient(new class_2960("thematic", "black_fabric"));
    public static final ThematicIngredient BROWN_FABRIC = ItemRegistry.registerIngredient(new class_2960("thematic", "brown_fabric"));
    public static final ThematicIngredient RED_FABRIC = ItemRegistry.registerIngredient(new class_2960("thematic", "red_fabric"));
    public static final ThematicIngredient ORANGE_FABRIC = ItemRegistry.registerIngredient(new class_2960("thematic", "orange_fabric"));
    public static final ThematicIngredient YELLOW_FABRIC = ItemRegistry.registerIngredient(new class_2960("thematic", "yellow_fabric"));
    public static final ThematicIngredient LIME_FABRIC = ItemRegistry.registerIngredient(new class_2960("thematic", "lime_fabric"));
    public static final ThematicIngredient GREEN_FABRIC = ItemRegistry.registerIngredient(new class_2960("thematic", "green_fabric"));
    public static final ThematicIngredient CYAN_FABRIC = ItemRegistry.registerIngredient(new class_2960("thematic", "cyan_fabric"));
    public static final ThematicIngredient LIGHT_BLUE_FABRIC = ItemRegistry.registerIngredient(new class_2960("thematic", "light_blue_fabric"));
    public static final ThematicIngredient BLUE_FABRIC = ItemRegistry.registerIngredient(new class_2960("thematic", "blue_fabric"));
    public static final ThematicIngredient PURPLE_FABRIC = ItemRegistry.registerIngredient(new class_2960("thematic", "purple_fabric"));
    public static final ThematicIngredient MAGENTA_FABRIC = ItemRegistry.registerIngredient(new class_2960("thematic", "magenta_fabric"));
    public static final ThematicIngredient PINK_FABRIC = ItemRegistry.registerIngredient(new class_2960("thematic", "pink_fabric"));

    /**
     * Costume parts, each registered the same way as the plain materials above.
     */
    public static final ThematicIngredient BATMAN_COWL = ItemRegistry.registerIngredient(new class_2960("thematic", "batman_cowl"));
    public static final ThematicIngredient BATMAN_LOGO = ItemRegistry.registerIngredient(new class_2960("thematic", "batman_logo"));
    public static final ThematicIngredient BAT_BELT = ItemRegistry.registerIngredient(new class_2960("thematic", "bat_belt"));
    public static final ThematicIngredient MAGNIFYING_GLASS = ItemRegistry.registerIngredient(new class_2960("thematic", "magnifying_glass"));

    /**
     * These two register after the costume parts and before ALIEN_TECH, following static
     * initialization order.
     */
    public static final ThematicIngredient KRYPT_STEEL = ItemRegistry.registerIngredient(new class_2960("thematic", "krypt_steel"));
    public static final ThematicIngredient SUPERMAN_LOGO = ItemRegistry.registerIngredient(new class_2960("thematic", "superman_logo"));

    // Alien Tech
    public static final ThematicIngredient ALIEN_TECH = ItemRegistry.registerIngredient(new class_2960("thematic", "alien_tech"));
    /**
     * RUBY is registered the same way as ALIEN_TECH, through registerIngredient with only an
     * identifier.
     */
    public static final ThematicIngredient RUBY = ItemRegistry.registerIngredient(new class_2960("thematic", "ruby"));


    /**
     * The last two registrations; they run once the class initializer reaches them.
     */
    public static final ThematicIngredient WW_TIARA = ItemRegistry.registerIngredient(new class_2960("thematic", "ww_tiara"));
    public static final ThematicIngredient WW_BRACELET = ItemRegistry.registerIngredient(new class_2960("thematic", "ww_bracelet"));
    /**
     * Only KRYPTONITE is added to ItemRegistry.ingredients here. Whether the registerIngredient
     * constants appear there depends on registerIngredient itself. Each call adds KRYPTONITE again
     * unless that collection rejects duplicates.
     */
    public static void init() {
        // Add materials and ingredients
        ItemRegistry.ingredients.add(
                KRYPTONITE
        );
    }
}

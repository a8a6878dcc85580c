/*
 * Central item registration. It registers items into the game's item registry and keeps the shared
 * gadgets, weapons and ingredients lists that the item constructors and the creative groups use.
 */
package bond.thematic.core.registries.item;

import java.util.ArrayList;

import net.minecraft.class_1792;
import net.minecraft.class_1832;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ItemRegistry {
    /**
     * The shared sword material. Its values are fixed in ThematicMaterial.
     */
    public static final class_1832 THEMATIC_SWORD_MATERIAL = new ThematicMaterial();

    public static final ArrayList<class_1792> gadgets = new ArrayList<>();
    public static final ArrayList<class_1792> weapons = new ArrayList<>();
    /**
     * Filled by the ThematicIngredient constructor, not by the registration methods here. The
     * ingredients creative group reads it.
     */
    public static final ArrayList<class_1792> ingredients = new ArrayList<>();

    public static void init() {}

    public static <I extends class_1792> I registerItem(I item, class_2960 name) {
        // Returns the same instance that was passed in, so callers can register and assign in one
        // expression.
        return class_2378.method_10230(class_7923.field_41178, name, item);
    }

    public static <I extends class_1792> I registerItem(I item, String name) {
        // Places a bare name in the thematic namespace; for example, "cape" becomes thematic:cape.
        return registerItem(item, new class_2960("thematic", name));
    }

    public static ThematicIngredient registerIngredient(class_2960 name) {
        // Builds the ingredient with default settings. Its constructor adds it to the ingredients
        // list as a side effect.
        return class_2378.method_10230(class_7923.field_41178, name, new ThematicIngredient(new class_1792.class_1793()));
    }
}

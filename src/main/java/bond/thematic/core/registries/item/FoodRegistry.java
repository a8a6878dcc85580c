/*
 * Keeps the list of foods and registers each one as an item under its own identifier. Duplicates
 * are rejected before registration.
 */
package bond.thematic.core.registries.item;

import java.util.ArrayList;

public class FoodRegistry {
    private static final ArrayList<ThematicFood> foods = new ArrayList<>();

    public static void init() {

    }

    public static ThematicFood registerFood(ThematicFood food) {
        // The duplicate check runs against the list before the item is registered, so a rejected
        // food never reaches the item registry.
        if (foods.contains(food)) throw new IllegalArgumentException("Duplicate food id tried to register: '" + food.method_7848() + "'");
        foods.add(food);

        ItemRegistry.registerItem(food, food.getIdentifier());

        return food;
    }

    public static ArrayList<ThematicFood> getFood() {
        return foods;
    }
}

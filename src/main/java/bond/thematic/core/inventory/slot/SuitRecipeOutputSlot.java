package bond.thematic.core.inventory.slot;

import bond.thematic.core.inventory.SuitRecipeInventory;

import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class SuitRecipeOutputSlot extends class_1735 {
    public SuitRecipeOutputSlot(SuitRecipeInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    public void checkRecipe(SuitRecipeInventory inventory) {
    }

    public static boolean compareItemStacks(class_1799 recipeItem, class_1799 slotStack) {
        return false;
    }
}

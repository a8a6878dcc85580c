package bond.thematic.core.inventory.slot;

import bond.thematic.core.inventory.SuitRecipeInventory;
import bond.thematic.core.registries.recipe.SuitRecipe;

import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class SuitRecipeOutputSlot extends class_1735 {
    private final SuitRecipeInventory inventory;

    public SuitRecipeOutputSlot(SuitRecipeInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.inventory = inventory;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return false;
    }

    // Taking the suit uses up every requirement of the selected recipe.
    @Override
    public void method_7667(class_1657 player, class_1799 stack) {
        SuitRecipe recipe = inventory.getRecipe();
        if (recipe != null) {
            for (class_1799 requirement : recipe.getRequirements()) {
                if (!requirement.method_7960()) inventory.removeItem(requirement.method_7909(), requirement.method_7947());
            }
        }
        super.method_7667(player, stack);
    }

    // The output holds a copy of the recipe's result while all ten inputs meet the requirements.
    public void checkRecipe(SuitRecipeInventory inventory) {
        SuitRecipe recipe = inventory.getRecipe();
        boolean matches = recipe != null;
        for (int i = 0; matches && i < 10; i++) {
            if (compareItemStacks(recipe.getBuyItem(i), inventory.method_5438(i + 36))) matches = false;
        }
        inventory.method_5447(this.method_34266(), matches ? recipe.getReturnItem().method_7972() : class_1799.field_8037);
    }

    // True when the slot lacks the recipe's item or holds fewer than its count.
    public static boolean compareItemStacks(class_1799 recipeItem, class_1799 slotStack) {
        return !recipeItem.method_7960() && (slotStack.method_7909() != recipeItem.method_7909() || slotStack.method_7947() < recipeItem.method_7947());
    }
}

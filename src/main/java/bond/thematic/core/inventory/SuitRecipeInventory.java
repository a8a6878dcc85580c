/*
 * Holds 15 stacks alongside a filtered list of SuitRecipe entries and the currently chosen recipe.
 * Slot arguments are offset by 36 in get, remove and set, while removeItem uses raw indices 0–14.
 * search and setAlt both rebuild suitRecipes through updatePossibleRecipes, and updateRecipe then
 * picks recipe by recipeIndex, which setRecipeIndex changes without refreshing. Access is limited
 * to one bound player, set in the constructor, by setPlayerEntity or by the first method_5435
 * call.
 */
package bond.thematic.core.inventory;

import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;
import bond.thematic.core.registries.recipe.SuitRecipe;
import bond.thematic.core.registries.recipe.SuitRecipeList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2371;

import org.jetbrains.annotations.Nullable;

public class SuitRecipeInventory implements class_1263 {
    public class_2371<class_1799> inventory;

    @Nullable
    private SuitRecipe recipe;

    private SuitRecipeList suitRecipes;

    private ThematicArmor altArmor = null;

    private int recipeIndex;

    private String search = "";

    @Nullable
    private class_1657 playerEntity = null;

    public SuitRecipeInventory(class_1657 playerEntity) {
        this.inventory = class_2371.method_10213(15, class_1799.field_8037);
        this.suitRecipes = ArmorRegistry.suitRecipes;
        // At least one recipe must be registered: toArray()[0] throws
        // ArrayIndexOutOfBoundsException when ArmorRegistry.suitRecipes is empty.
        this.recipe = (SuitRecipe)this.suitRecipes.toArray()[0];
        this.playerEntity = playerEntity;
    }

    public int method_5439() {
        return this.inventory.size();
    }

    public boolean method_5442() {
        return this.inventory.isEmpty();
    }

    // Slot numbers start at 36
    public class_1799 method_5438(int slot) {
        return this.inventory.get(slot - 36);
    }

    public class_1799 method_5434(int slot, int amount) {
        class_1799 itemStack = this.inventory.get(slot-36);

        if(slot == 2 && !itemStack.method_7960()) {
            int count = itemStack.method_7947();
            return class_1262.method_5430(this.inventory, slot - 36, count);
        }

        class_1799 removed = class_1262.method_5430(this.inventory, slot - 36, amount);
        if (!removed.method_7960()) {
            updateRecipe();
        }

        return removed;
    }

    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(this.inventory, slot - 36);
    }

    public void method_5447(int slot, class_1799 stack) {
        this.inventory.set(slot -36, stack);
        // The clamp is applied to the same object after it is stored, so the slot ends up holding
        // the capped stack.
        if (!stack.method_7960() && stack.method_7947() > this.method_5444()) {
            stack.method_7939(this.method_5444());
        }
    }

    public void method_5431() {
        updateRecipe();
    }

    public void updateRecipe() {
        if(suitRecipes.size() == 0) return;

        // An out-of-range index keeps the previous recipe; with 3 recipes and recipeIndex 5,
        // recipe is unchanged, which a filter that shrinks the list can cause.
        if(recipeIndex < suitRecipes.size()) {
            recipe = (SuitRecipe)this.suitRecipes.toArray()[this.recipeIndex];
        }
    }

    public void removeItem(class_1792 item, int count) {
        class_1799 itemStack;

        // Indices here are raw 0–14 without the 36 offset; only the first stack with the same item
        // is reduced, even if count exceeds it.
        for(int i = 0; i < this.inventory.size(); ++i) {
            itemStack = this.inventory.get(i);
            if (itemStack.method_7909() == item) {
                itemStack.method_7934(count);
                if (itemStack.method_7960()) {
                    this.inventory.set(i, class_1799.field_8037);
                }
                break;
            }
        }

    }

    @Override
    public void method_5435(class_1657 player) {
        // The first player to open binds the inventory when none was given; method_5443 then
        // compares by reference, so any other player is refused.
        if(playerEntity == null) {
            playerEntity = player;
        }
        class_1263.super.method_5435(player);
    }

    public boolean method_5443(class_1657 player) {
        return playerEntity == player;
    }

    public void method_5448() {
        // Restores the full registry list, but search and altArmor keep their values until search
        // or setAlt runs again.
        this.inventory.clear();
        this.suitRecipes = ArmorRegistry.suitRecipes;
    }

    public void setRecipeIndex(int index) {
        this.recipeIndex = index;
    }

    public class_1792 getRandomItem() {
        // getFields returns public fields only; those typed exactly class_1792 are read with a
        // null target, which succeeds only for static fields, and any exception is printed and the
        // field skipped.
        Field[] fieldList = class_1802.class.getFields();
        List<class_1792> itemList = new ArrayList<>();
        itemList.add(class_1802.field_8077);

        for(Field field : fieldList) {
            if (field.getType() == class_1792.class) {
                try {
                    itemList.add((class_1792) field.get(null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        int n = (int) (Math.random() * (itemList.size()));

        return itemList.get(n);
    }

    @Nullable
    public SuitRecipe getRecipe() {
        return this.recipe;
    }

    /**
     * Returns the position in getRequirements of the first entry with the same item by ==, e.g. 1
     * for requirements [A, B, B] and a B stack; returns -1 when there is no recipe or no match.
     */
    public int canInsertItem(class_1799 itemStack) {
        if(recipe == null) {
            return -1;
        }
        class_1799[] reqs = recipe.getRequirements();

        int i = 0;
        for(class_1799 requirement : reqs) {
            if(requirement.method_7909() == itemStack.method_7909()) {
                return i;
            }
            i++;
        }

        return -1;
    }


    public SuitRecipeList getRecipes() {
        return suitRecipes;
    }

    public void updatePossibleRecipes() {
        SuitRecipeList copiedRecipes = ArmorRegistry.suitRecipes;

        if(altArmor != null) {
            // A set altArmor with at least one alt swaps the source to the alts' recipes;
            // otherwise the full registry list is filtered.
            if(altArmor.getAlts().size() > 0) {
                copiedRecipes = new SuitRecipeList(1024);

                ArrayList<ThematicArmorAlt> armors = altArmor.getAlts();

                for(ThematicArmorAlt alt : armors) {
                    copiedRecipes.add(alt.getRecipe());
                }
            }
        }

        SuitRecipeList outputRecipes = new SuitRecipeList(1024);

        for(SuitRecipe suitRecipe : copiedRecipes) {
            // String.contains is case-sensitive, and an empty search matches every recipe.
            if(suitRecipe.getReturnItem().method_7964().getString().contains(search)) {
                outputRecipes.add(suitRecipe);
            }
        }

        this.suitRecipes = outputRecipes;
    }

    public void setSuitRecipes(SuitRecipeList suitRecipes) {
        this.suitRecipes = suitRecipes;
    }

    public void search(String text) {
        this.search = text;
        updatePossibleRecipes();
    }

    public String getSearch() {
        return search;
    }

    public void setAlt(ThematicArmor thematicArmor) {
        this.altArmor = thematicArmor;
        updatePossibleRecipes();
    }

    public void setPlayerEntity(@Nullable class_1657 playerEntity) {
        this.playerEntity = playerEntity;
    }

    @Nullable
    public class_1657 getPlayerEntity() {
        return playerEntity;
    }

}

/*
 * Server and client menu for the suit bench. It places ten recipe input slots (inventory indices
 * 36 to 45), an output slot at 46 and an alt slot at 47 from a SuitRecipeInventory, then the
 * player's main inventory and hotbar. After every content change, slot click, direct move or
 * recipe selection, SuitRecipeOutputSlot.checkRecipe is run against the inventory so the output
 * matches the inputs and the selected recipe. Recipe listing and search are passed through to the
 * inventory.
 */
package bond.thematic.core.screen;

import bond.thematic.core.Base;
import bond.thematic.core.inventory.SuitRecipeInventory;
import bond.thematic.core.inventory.slot.SuitAltSlot;
import bond.thematic.core.inventory.slot.SuitRecipeOutputSlot;
import bond.thematic.core.registries.recipe.SuitRecipeList;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class SuitBenchScreenHandler extends class_1703 {

    private SuitRecipeInventory inventory;
    private class_1661 playerInventory;

    private SuitRecipeOutputSlot outputSlot;
    private SuitAltSlot altSlot;

    public SuitBenchScreenHandler(int syncId, class_1661 playerInventory) {
        // Each menu opened this way builds its own SuitRecipeInventory for the player held in
        // field_7546.
        this(syncId, playerInventory, new SuitRecipeInventory(playerInventory.field_7546));
    }

    public SuitBenchScreenHandler(int syncId, class_1661 playerInventory, SuitRecipeInventory inventory) {
        super(Base.SUIT_BENCH_SCREEN, syncId);
        this.inventory = inventory;

        this.playerInventory = playerInventory;
        this.inventory.method_5435(playerInventory.field_7546);

        // List positions 0 to 9 are the recipe slots, 10 is output, 11 is alt, 12 to 38 are the
        // main inventory and 39 to 47 are the hotbar.
        for(int i = 0; i < 5; i++) {
            class_1735 slot = new class_1735(this.inventory, i + 36, 135 + (i * 18), 26);
            this.method_7621(slot);
        }
        for(int i = 0; i < 5; i++) {
            class_1735 slot = new class_1735(this.inventory, i + 41, 135 + (i * 18), 26 + 19);
            this.method_7621(slot);
        }

        this.outputSlot = (SuitRecipeOutputSlot) this.method_7621(new SuitRecipeOutputSlot(this.inventory, 46, 261, 36));
        this.altSlot = (SuitAltSlot) this.method_7621(new SuitAltSlot(this.inventory, 47, 112, 37));

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.method_7621(new class_1735(playerInventory, column + row * 9 + 9, 117 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            this.method_7621(new class_1735(playerInventory, column, 117 + column * 18, 142));
        }

    }

    @Override
    public void method_7595(class_1657 player) {
        // The inventory's player reference is cleared before the superclass close handling runs.
        this.inventory.setPlayerEntity(null);
        super.method_7595(player);
    }

    @Override
    public void method_7609(class_1263 inventory) {
        super.method_7609(inventory);
        // Any content change rechecks the output, so it updates even when items change without a
        // click.
        this.outputSlot.checkRecipe(this.inventory);
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        super.method_7593(slotIndex, button, actionType, player);
        this.outputSlot.checkRecipe(this.inventory);

    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // Shift-moving always returns empty, so it moves nothing. attemptMove performs the direct
        // transfer instead.
        return class_1799.field_8037;
    }

    /**
     * slot is a position in the slot list, not an inventory index. The output slot is refused
     * outright.
     */
    public class_1799 attemptMove(int slot) {
        class_1799 itemStack = class_1799.field_8037;
        class_1735 clickedSlot = field_7761.get(slot);
        if(clickedSlot == this.outputSlot) return class_1799.field_8037;

        // canInsertItem returns a requirement index from 0 to 9, or -1 when the stack fits
        // nowhere. Index 0 lands in inventory slot 36. A stack already in that slot stays put.
        int index = this.inventory.canInsertItem(clickedSlot.method_7677());
        if(index != -1 && !(clickedSlot.field_7871 == this.inventory && clickedSlot.method_34266() == index + 36)) {
            itemStack = clickedSlot.method_7677().method_7972();

            class_1799 currentStack = this.inventory.method_5438(index + 36);

            // The comparison is by reference against the empty constant, so only that exact
            // instance counts as empty here.
            if(currentStack == class_1799.field_8037) //If the currentStack is empty just replace it with the clicked on stack
                this.inventory.method_5447(index + 36, itemStack);
            else { //If the currentStack isn't empty but the same type of stack combine the items together.
                // Unstackable items and totals above 64 are refused with nothing changed. For
                // example, 40 plus 30 is refused, but 20 plus 10 is stored as a single 30-item
                // stack.
                if(currentStack.method_7909().method_7882() == 1) return class_1799.field_8037;
                if(currentStack.method_7947() + itemStack.method_7947() > 64) return class_1799.field_8037;

                itemStack.method_7933(currentStack.method_7947());
                this.inventory.method_5447(index + 36, itemStack);
            }
            // The source slot is emptied only after the target is written. The returned copy is
            // the same stack now stored in the target slot.
            clickedSlot.method_48931(class_1799.field_8037);
            clickedSlot.method_7668();
        }
        this.outputSlot.checkRecipe(this.inventory);

        return itemStack;
    }

    public SuitRecipeList getRecipes() {
        return this.inventory.getRecipes();
    }

    public void setRecipeIndex(int index) {
        this.inventory.setRecipeIndex(index);
        // Changing the selected recipe immediately rechecks the output with the current inputs.
        this.outputSlot.checkRecipe(this.inventory);

    }

    public SuitRecipeInventory getInventory() {
        return this.inventory;
    }

    public void search(String text) {
        this.inventory.search(text);
    }

}

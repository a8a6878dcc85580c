/*
 * Builds the menu for a player's QuiverInventory. The container's slots are added first, followed
 * by 27 player storage slots and 9 hotbar slots. Shift-click handling in method_7601 depends on
 * that order, since it sends any index below inventory.method_5439() to the player slots and
 * everything else back into the container. method_7597 asks the inventory whether the player may
 * still use it.
 */
package bond.thematic.core.screen;

import bond.thematic.core.Base;
import bond.thematic.core.inventory.QuiverInventory;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class ArrowBenchScreenHandler extends class_1703 {
    private final QuiverInventory inventory;

    public ArrowBenchScreenHandler(int syncId, class_1661 playerInventory) {
        // Uses the quiver inventory of the player in field_7546. If that is null, the delegated
        // constructor substitutes a new QuiverInventory.
        this(syncId, playerInventory, playerInventory.field_7546.getQuiverInventory());
    }

    public ArrowBenchScreenHandler(int syncId, class_1661 playerInventory, QuiverInventory arrowBenchInventory) {
        super(Base.ARROW_BENCH_SCREEN, syncId);
        if (arrowBenchInventory == null) arrowBenchInventory = new QuiverInventory();

        this.inventory = arrowBenchInventory;

        //some inventories do custom logic when a player opens it.
        inventory.method_5435(playerInventory.field_7546);

        //add equipped slots
        for (int column = 0; column < 9; ++column) {
            // Indices 0 to 8 of the quiver form a single row at y 20, from x 8 to x 152 in
            // 18-pixel steps.
            this.method_7621(new class_1735(inventory, column, 8 + column * 18, 20));
        }

        //add standard chest slots
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Indices 9 to 35 follow in three rows at y 51, 69 and 87. For example, row 1 and
                // column 0 give index 18 at x 8.
                this.method_7621(new class_1735(inventory, column + row * 9 + 9, 8 + column * 18, row * 18 + 51));
            }
        }

        //add player storage inv 9x3
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Rows at y 118, 136 and 154 hold player storage indices 9 to 35, from 51 + row *
                // 18 + 67.
                this.method_7621(new class_1735(playerInventory, column + row * 9 + 9, 8 + column * 18, 51 + row * 18 + 54 + 13));
            }
        }

        //add the hotbar too, 9 wide
        for (int column = 0; column < 9; ++column) {
            this.method_7621(new class_1735(playerInventory, column, 8 + column * 18, 176));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 itemStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);
        // An empty slot skips all moves and returns class_1799.field_8037. Otherwise the copy
        // taken before moving is the result, unless the move fails.
        if (slot.method_7681()) {
            class_1799 slotStack = slot.method_7677();
            itemStack = slotStack.method_7972();
            //The trick here is being able to handle both scenarios for shift clicking. In our case, we have a custom
            //inventory on top of the player inventory. If we are shift clicking in the player inventories then we want to try to
            //put it in our inventory, else we want to try to put it in the player's inventory.
            if (slotIndex < this.inventory.method_5439()) {//If we are shift clicking in our inventory, send it to the player's inventory
                if (!this.method_7616(slotStack, this.inventory.method_5439(), this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(slotStack, 0, this.inventory.method_5439(), false)) {//else send it to our inventory (Try to)
                return class_1799.field_8037;
            }
            if (slotStack.method_7960()) {
                slot.method_48931(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        return itemStack;
    }
}

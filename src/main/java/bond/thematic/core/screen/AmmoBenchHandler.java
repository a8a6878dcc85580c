/*
 * Builds the menu for a player's AmmoInventory. Container slots come first, then the player's 27
 * storage slots, then the 9 hotbar slots. This order matters because method_7601 splits
 * shift-click moves at inventory.method_5439() and treats every lower handler index as a container
 * slot. method_7597 leaves the still-usable check to the inventory.
 */
package bond.thematic.core.screen;

import bond.thematic.core.Base;
import bond.thematic.core.inventory.AmmoInventory;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class AmmoBenchHandler extends class_1703 {
    private final AmmoInventory inventory;

    public AmmoBenchHandler(int syncId, class_1661 playerInventory) {
        // Takes the inventory held by the player in playerInventory.field_7546. The three-argument
        // constructor replaces a null result with a new AmmoInventory.
        this(syncId, playerInventory, playerInventory.field_7546.getAmmoInventory());
    }

    public AmmoBenchHandler(int syncId, class_1661 playerInventory, AmmoInventory ammoInventory) {
        super(Base.AMMO_BENCH_SCREEN, syncId);
        if (ammoInventory == null) ammoInventory = new AmmoInventory();

        this.inventory = ammoInventory;

        //some inventories do custom logic when a player opens it.
        inventory.method_5435(playerInventory.field_7546);

        //add equipped slots
        for (int column = 0; column < 9; ++column) {
            // Container indices 0 to 8 form one row at y 20, spaced 18 pixels apart from x 8 to x
            // 152.
            this.method_7621(new class_1735(inventory, column, 8 + column * 18, 20));
        }

        //add standard chest slots
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Container indices 9 to 35 fill rows at y 51, 69 and 87. For example, row 2 and column
                // 8 give index 35 at x 152.
                this.method_7621(new class_1735(inventory, column + row * 9 + 9, 8 + column * 18, row * 18 + 51));
            }
        }

        //add player storage inv 9x3
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Player storage indices 9 to 35 sit in rows at y 118, 136 and 154, from 51 + row
                // * 18 + 67.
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
        // Returns the copy taken here, not the slot's own stack. A failed move returns
        // class_1799.field_8037 and leaves the slot as it was.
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

/*
 * Builds the menu behind the gadget bench: nine top slots and three rows of gadget storage backed
 * by a UtilityGadgetInventory, followed by the player's main inventory and hotbar. Slots are added
 * in that fixed order. The shift-move logic relies on this order: list positions below the gadget
 * inventory's size belong to the bench, and everything after them belongs to the player.
 */
package bond.thematic.core.screen;

import bond.thematic.core.Base;
import bond.thematic.core.inventory.UtilityGadgetInventory;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class GadgetBenchScreenHandler extends class_1703 {
    private final UtilityGadgetInventory inventory;

    public GadgetBenchScreenHandler(int syncId, class_1661 playerInventory) {
        // The short constructor reads the gadget inventory from the player stored in field_7546 of
        // the player inventory. The menu therefore edits that player's own gadgets, not a
        // per-block store.
        this(syncId, playerInventory, playerInventory.field_7546.getGadgetInventory());
    }

    public GadgetBenchScreenHandler(int syncId, class_1661 playerInventory, UtilityGadgetInventory gadgetBenchInventory) {
        super(Base.GADGET_BENCH_SCREEN, syncId);
        // A null inventory is replaced with an empty UtilityGadgetInventory, so the slots below
        // always have a backing store.
        if(gadgetBenchInventory == null)
            gadgetBenchInventory = new UtilityGadgetInventory();
        this.inventory = gadgetBenchInventory;

        // The inventory is given the opening player before any slot is created.
        this.inventory.method_5435(playerInventory.field_7546);

        int row;
        int column;

        for (column = 0; column < 9; ++column) {
            this.method_7621(new class_1735(this.inventory, column, 8 + column * 18, 20));
        }

        //The gadget storage rows
        for (row = 0; row < 3; ++row) {
            for (column = 0; column < 9; ++column) {
                // Storage slots continue the inventory indices after the first nine. For row = 2 and
                // column = 8 the index is 8 + 18 + 9 = 35, at x 152 and y 87.
                this.method_7621(new class_1735(this.inventory, column + row * 9 + 9, 8 + column * 18, 51 + row * 18));
            }
        }
        //The player inventory
        for (row = 0; row < 3; ++row) {
            for (column = 0; column < 9; ++column) {
                // The player rows sit 67 pixels below the storage rows, at y = 118 + row * 18, and
                // use player inventory indices 9 to 35.
                this.method_7621(new class_1735(playerInventory, column + row * 9 + 9, 8 + column * 18, 51 + row * 18 + 54 + 13));
            }
        }

        //The player hotbar
        for (column = 0; column < 9; ++column) {
            this.method_7621(new class_1735(playerInventory, column, 8 + column * 18, 176));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 itemStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot.method_7681()) {
            class_1799 slotStack = slot.method_7677();
            itemStack = slotStack.method_7972();
            // The split point is the gadget inventory's size. A bench slot sends its stack into
            // positions from that size to the end of the slot list. A player slot sends it into 0
            // up to that size. If method_7616 reports failure, nothing is returned, which ends the
            // repeated move.
            if (index < this.inventory.method_5439() ? !this.method_7616(slotStack, this.inventory.method_5439(), this.field_7761.size(), true) : !this.method_7616(slotStack, 0, this.inventory.method_5439(), false)) {
                return class_1799.field_8037;
            }
            // A source stack emptied by the move is replaced with the empty constant. A partially
            // moved stack only gets method_7668 so the change is recorded.
            if (slotStack.method_7960()) {
                slot.method_48931(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        return itemStack;
    }
}

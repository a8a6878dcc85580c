/*
 * Menu offering constructs. The constructor adds 54 construct slots first, then 27 main-inventory
 * slots and 9 hotbar slots, in that order. The shift-click method depends on that order. It treats
 * indices below the construct inventory's size as construct slots and moves their stacks into
 * every slot after that.
 */
package bond.thematic.core.inventory.screen;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.inventory.ConstructInventory;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

// Six rows offering one of every construct, then the player's inventory and hotbar: the player takes the constructs it picks.
public class ConstructScreenHandler extends class_1703 {
    /**
     * Each handler makes its own ConstructInventory, so two open menus never share construct
     * stacks.
     */
    private final ConstructInventory inventory = new ConstructInventory();

    public ConstructScreenHandler(int syncId, class_1661 playerInventory) {
        super(JL1.CONSTRUCT_SCREEN, syncId);

        int row;
        int column;

        for (row = 0; row < 6; ++row) {
            for (column = 0; column < 9; ++column) {
                // column + row * 9 gives indices 0 to 53, with 18-pixel steps from (8, 18). For
                // example, row 2, column 3 is index 21 at (62, 54). The override refuses every
                // stack, so items can only be taken out.
                this.method_7621(new class_1735(this.inventory, column + row * 9, 8 + column * 18, 18 + row * 18) {
                    @Override
                    public boolean method_7680(class_1799 stack) {
                        return false;
                    }
                });
            }
        }
        for (row = 0; row < 3; ++row) {
            for (column = 0; column < 9; ++column) {
                // The + 9 skips player indices 0 to 8, which are the hotbar slots added below.
                // Rows start at y 140, below the construct rows, which end at 18 + 6 * 18 = 126.
                this.method_7621(new class_1735(playerInventory, column + row * 9 + 9, 8 + column * 18, 140 + row * 18));
            }
        }
        for (column = 0; column < 9; ++column) {
            // The last main row sits at 140 + 2 * 18 = 176 and ends at 194, so the hotbar at 198
            // leaves a 4-pixel gap.
            this.method_7621(new class_1735(playerInventory, column, 8 + column * 18, 198));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Returns true for any player, with no condition.
        return true;
    }

    // Shift-clicking a construct moves it into the player's slots; the construct rows take nothing in.
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Stays empty unless a construct stack is moved, so shift-clicking a player slot does
        // nothing.
        class_1799 itemStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (index < this.inventory.method_5439() && slot.method_7681()) {
            class_1799 slotStack = slot.method_7677();
            itemStack = slotStack.method_7972();
            // The target range runs from the construct inventory's size to the menu's last slot,
            // which is the player's 36 slots. If nothing fits, empty is returned at once.
            if (!this.method_7616(slotStack, this.inventory.method_5439(), this.field_7761.size(), true)) {
                return class_1799.field_8037;
            }
            // A fully moved stack leaves the slot set to empty. A partly moved one only calls
            // method_7668 on the slot.
            if (slotStack.method_7960()) {
                slot.method_48931(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        // Returns the copy made before the move, not what is left behind.
        return itemStack;
    }
}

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
    private final ConstructInventory inventory = new ConstructInventory();

    public ConstructScreenHandler(int syncId, class_1661 playerInventory) {
        super(JL1.CONSTRUCT_SCREEN, syncId);

        int m;
        int l;

        for (m = 0; m < 6; ++m) {
            for (l = 0; l < 9; ++l) {
                this.method_7621(new class_1735(this.inventory, l + m * 9, 8 + l * 18, 18 + m * 18) {
                    @Override
                    public boolean method_7680(class_1799 stack) {
                        return false;
                    }
                });
            }
        }
        for (m = 0; m < 3; ++m) {
            for (l = 0; l < 9; ++l) {
                this.method_7621(new class_1735(playerInventory, l + m * 9 + 9, 8 + l * 18, 140 + m * 18));
            }
        }
        for (m = 0; m < 9; ++m) {
            this.method_7621(new class_1735(playerInventory, m, 8 + m * 18, 198));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    // Shift-clicking a construct moves it into the player's slots; the construct rows take nothing in.
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 itemStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (index < this.inventory.method_5439() && slot.method_7681()) {
            class_1799 itemStack2 = slot.method_7677();
            itemStack = itemStack2.method_7972();
            if (!this.method_7616(itemStack2, this.inventory.method_5439(), this.field_7761.size(), true)) {
                return class_1799.field_8037;
            }
            if (itemStack2.method_7960()) {
                slot.method_48931(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        return itemStack;
    }
}

package bond.thematic.core.inventory.slot;

import bond.thematic.core.inventory.SuitRecipeInventory;

import net.minecraft.class_1735;

public class SuitAltSlot extends class_1735 {
    public SuitAltSlot(SuitRecipeInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }
}

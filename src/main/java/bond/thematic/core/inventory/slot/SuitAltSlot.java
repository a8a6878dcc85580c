package bond.thematic.core.inventory.slot;

import bond.thematic.core.inventory.SuitRecipeInventory;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class SuitAltSlot extends class_1735 {
    private final SuitRecipeInventory inventory;

    public SuitAltSlot(SuitRecipeInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.inventory = inventory;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return stack.method_7909() instanceof ThematicArmor;
    }

    // The recipe list shows the alts of the suit in this slot, or every recipe once it is emptied.
    @Override
    public void method_7668() {
        inventory.setAlt(this.method_7677().method_7909() instanceof ThematicArmor armor ? armor : null);
        super.method_7668();
    }
}

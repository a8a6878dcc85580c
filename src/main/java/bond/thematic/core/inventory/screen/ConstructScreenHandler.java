package bond.thematic.core.inventory.screen;

import bond.thematic.collections.jl.JL1;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;

public class ConstructScreenHandler extends class_1703 {
    public ConstructScreenHandler(int syncId, class_1661 playerInventory) {
        super(JL1.CONSTRUCT_SCREEN, syncId);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}

package bond.thematic.core.block;

import bond.thematic.core.block.entity.BlockEntitySuitBench;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class BlockSuitBench extends class_2237 implements class_2343 {
    public BlockSuitBench(FabricBlockSettings settings) {
        super(settings.nonOpaque());
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new BlockEntitySuitBench(pos, state);
    }
}

package bond.thematic.core.block;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_2248;
import net.minecraft.class_2758;

public class BlockIcy extends class_2248 {
    public static final class_2758 LAYERS = class_2758.method_11867("layers", 1, 8);

    public BlockIcy(FabricBlockSettings settings) {
        super(settings);
    }
}

/*
 * Defines a block whose state carries a layer count from 1 to 8, added in the state builder, and
 * whose outline grows two pixels taller for each layer.
 */
package bond.thematic.core.block;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3726;

// A layered ice cover, one to eight layers of two pixels each.
public class BlockIcy extends class_2248 {
    public static final class_2758 LAYERS = class_2758.method_11867("layers", 1, 8);

    public BlockIcy(FabricBlockSettings settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LAYERS);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Height in pixels is layers times two: 3 layers give a box 6 pixels tall, and 8 layers
        // give 16, a full block.
        return class_2248.method_9541(0, 0, 0, 16, state.method_11654(LAYERS) * 2, 16);
    }
}

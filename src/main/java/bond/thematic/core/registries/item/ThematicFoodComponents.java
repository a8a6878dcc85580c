/*
 * Holds a shared food component definition used by food items.
 */
package bond.thematic.core.registries.item;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_4174;

public class ThematicFoodComponents {
    /**
     * 20 hunger, 0.2 saturation modifier, two builder flags, and a status effect lasting 200 ticks
     * at amplifier 1. The 1.0 chance means the effect applies every time.
     */
    public static final class_4174 CHIMICHANGA = new class_4174.class_4175()
            .method_19240().method_19241()
            .method_19238(20)
            .method_19237(0.2f)
            .method_19239(new class_1293(class_1294.field_5924, 200, 1), 1.0f)
            .method_19242();
}

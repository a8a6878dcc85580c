/*
 * Fixed tool material used as ItemRegistry's sword material. Each getter returns a constant, and
 * the repair ingredient matches exactly one item.
 */
package bond.thematic.core.registries.item;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;

public class ThematicMaterial implements class_1832 {

    public int method_8025() {
        return 1200;
    }

    public float method_8027() {
        return 0.0f;
    }

    public float method_8028() {
        return 7.5f;
    }

    public int method_8024() {
        return 0;
    }

    public int method_8026() {
        return 0;
    }

    public class_1856 method_8023() {
        return class_1856.method_8091(class_1802.field_8477);
    }
}

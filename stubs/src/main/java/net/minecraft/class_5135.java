// Stand-in for Minecraft's DefaultAttributeRegistry (class_5135): default attribute sets by entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    public static final Map<class_1299<?>, class_5132> field_23730 = new HashMap<>();

    static {
        field_23730.put(class_1299.field_6097, class_1657.method_7318().method_26866());
    }

    public static class_5132 method_26873(class_1299<?> type) {
        return field_23730.get(type);
    }
}

// Stand-in for Minecraft's AbstractFurnaceBlockEntity (class_2609): fuel lookup over a fuel-time map, empty in the stand-in.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2609 {
    private static final Map<class_1792, Integer> FUEL_TIMES = new HashMap<>();

    public static boolean method_11195(class_1799 stack) {
        return FUEL_TIMES.containsKey(stack.method_7909());
    }
}

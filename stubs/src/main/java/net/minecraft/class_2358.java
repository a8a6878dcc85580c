// Stand-in for Minecraft's FireBlock (class_2358): burn chances come from registered flammable blocks; the stand-in registers none.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2358 extends class_4770 {
    private final Map<class_2248, Integer> burnChances = new HashMap<>();

    public class_2358(class_4970.class_2251 settings) {
        super(settings);
    }

    public boolean method_10195(class_2680 state) {
        return burnChances.getOrDefault(state.method_26204(), 0) > 0;
    }
}

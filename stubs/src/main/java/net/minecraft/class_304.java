// Stand-in for Minecraft's KeyBinding (class_304): pressed state and a press counter, set through the vanilla static entry points or setPressed.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<class_3675.class_306, class_304> KEY_TO_BINDINGS = new HashMap<>();
    private final String translationKey;
    private final class_3675.class_306 field_1655;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.field_1655 = type.method_1447(code);
        KEY_TO_BINDINGS.put(field_1655, this);
    }

    public static void method_1420(class_3675.class_306 key) {
        class_304 binding = KEY_TO_BINDINGS.get(key);
        if (binding != null) ++binding.timesPressed;
    }

    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        // Also records the key in class_3675's held set; vanilla's version only updates the
        // binding.
        if (pressed) class_3675.HELD.add(key.code); else class_3675.HELD.remove(key.code);
        class_304 binding = KEY_TO_BINDINGS.get(key);
        if (binding != null) binding.method_23481(pressed);
    }

    public class_3675.class_306 method_1429() {
        return field_1655;
    }

    public String method_1431() {
        return translationKey;
    }

    public boolean method_1434() {
        return pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        --timesPressed;
        return true;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }
}

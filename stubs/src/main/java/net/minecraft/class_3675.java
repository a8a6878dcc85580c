// Stand-in for Minecraft's InputUtil (class_3675): keys, and the set of held key codes fed by KeyBinding.method_1416.
package net.minecraft;

import java.util.HashSet;
import java.util.OptionalInt;
import java.util.Set;

/**
 * Key lookup and pressed state here never reach GLFW: the scan code and window handle are ignored,
 * unlike vanilla, which queries GLFW.
 */
public class class_3675 {
    static final Set<Integer> HELD = new HashSet<>();

    public static class_306 method_15985(int keyCode, int scanCode) {
        return class_307.field_1668.method_1447(keyCode);
    }

    public static boolean method_15987(long handle, int code) {
        return HELD.contains(code);
    }

    public static final class class_306 {
        private final class_307 type;
        final int code;

        class_306(class_307 type, int code) {
            this.type = type;
            this.code = code;
        }

        public class_2561 method_27445() {
            return class_2561.method_43470(code > 32 && code < 127 ? String.valueOf((char) code) : "key." + code);
        }

        public OptionalInt method_30103() {
            return code >= 48 && code <= 57 ? OptionalInt.of(code - 48) : OptionalInt.empty();
        }

        public boolean equals(Object o) {
            return o instanceof class_306 k && k.type == type && k.code == code;
        }

        public int hashCode() {
            return type.hashCode() * 31 + code;
        }
    }

    public enum class_307 {
        field_1668;

        public class_306 method_1447(int code) {
            return new class_306(this, code);
        }
    }
}

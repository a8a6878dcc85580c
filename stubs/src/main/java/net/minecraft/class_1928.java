// Stand-in for Minecraft's GameRules (class_1928): rule keys, types and boolean rules.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_1928 {
    private static final Map<class_4313<?>, class_4314<?>> RULE_TYPES = new HashMap<>();

    public static <T extends class_4315<T>> class_4313<T> method_8359(String name, class_5198 category, class_4314<T> type) {
        class_4313<T> key = new class_4313<>(name, category);
        if (RULE_TYPES.put(key, type) != null) throw new IllegalStateException("Duplicate game rule registration for " + name);
        return key;
    }

    public static final class class_4313<T extends class_4315<T>> {
        private final String name;
        private final class_5198 category;

        public class_4313(String name, class_5198 category) {
            this.name = name;
            this.category = category;
        }

        @Override
        public boolean equals(Object o) { return o instanceof class_4313<?> k && k.name.equals(name); }

        @Override
        public int hashCode() { return name.hashCode(); }
    }

    public static class class_4314<T extends class_4315<T>> {
        private final Supplier<T> factory;

        public class_4314(Supplier<T> factory) {
            this.factory = factory;
        }
    }

    public abstract static class class_4315<T extends class_4315<T>> {
    }

    public static class class_4310 extends class_4315<class_4310> {
        private boolean value;

        public class_4310(boolean value) {
            this.value = value;
        }

        /**
         * Minecraft's counterpart builds a type that also carries a command argument and an
         * optional change callback; this stub keeps only the value factory.
         */
        public static class_4314<class_4310> method_20759(boolean initialValue) {
            return new class_4314<>(() -> new class_4310(initialValue));
        }
    }

    public enum class_5198 {
        field_24094
    }
}

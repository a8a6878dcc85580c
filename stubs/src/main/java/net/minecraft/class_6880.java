// Stand-in for Minecraft's RegistryEntry (class_6880): a registry value, with its key for references.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T comp_349();

    boolean method_40225(class_5321<T> key);

    Optional<class_5321<T>> method_40230();

    public static class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T comp_349() { return value; }

        @Override
        public boolean method_40225(class_5321<T> key) { return this.key.equals(key); }

        @Override
        public Optional<class_5321<T>> method_40230() { return Optional.of(key); }

        @Override
        public boolean equals(Object o) { return o instanceof class_6883<?> r && key.equals(r.key); }

        @Override
        public int hashCode() { return key.hashCode(); }
    }
}

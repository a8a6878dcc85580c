// Stand-in for Minecraft's Registry (class_2378): id <-> value lookups; register stores into a class_2370.
package net.minecraft;

public interface class_2378<T> extends Iterable<T> {
    T method_10223(class_2960 id);

    class_2960 method_10221(T value);

    boolean method_10250(class_2960 id);

    class_6880.class_6883<T> method_40290(class_5321<T> key);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).add(id, entry);
        return entry;
    }
}

// Stand-in for Minecraft's SimpleRegistry (class_2370): insertion-ordered id <-> value maps.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_7922<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /**
     * Only duplicate ids are refused and the registry never freezes; Minecraft's registry also
     * refuses a value already added and rejects additions once frozen.
     */
    void add(class_2960 id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key);
        byId.put(id, value);
        ids.put(value, id);
    }

    @Override
    public T method_10223(class_2960 id) { return byId.get(id); }

    @Override
    public class_2960 method_10221(T value) { return ids.get(value); }

    @Override
    public boolean method_10250(class_2960 id) { return byId.containsKey(id); }

    @Override
    @SuppressWarnings("unchecked")
    public class_6880.class_6883<T> method_40290(class_5321<T> entryKey) {
        if (!byId.containsKey(entryKey.method_29177())) throw new IllegalStateException("Missing key in " + key + ": " + entryKey);
        return new class_6880.class_6883<>(entryKey, byId.get(entryKey.method_29177()));
    }

    @Override
    public Iterator<T> iterator() { return byId.values().iterator(); }

    @Override
    public String toString() { return "Registry[" + key + "]"; }
}

// Stand-in for Minecraft's StateManager (class_2689): the properties of a block and its canonical states.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S> {
    private final O owner;
    private final BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory;
    private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new HashMap<>();

    class_2689(O owner, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.factory = factory;
    }

    S get(Map<class_2769<?>, Comparable<?>> values) {
        return states.computeIfAbsent(Collections.unmodifiableMap(values), v -> factory.apply(owner, v));
    }

    public static class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2769<?>... props) {
            Collections.addAll(properties, props);
            return this;
        }

        /**
         * Ignores the collected properties and builds no states up front, unlike Minecraft, which
         * creates every combination here.
         */
        public class_2689<O, S> method_11668(O owner, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            return new class_2689<>(owner, factory);
        }
    }
}

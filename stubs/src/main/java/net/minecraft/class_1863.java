// Stand-in for Minecraft's RecipeManager (class_1863): the loaded recipes (none are shipped) and lookups.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class class_1863 {
    private final List<class_1860<?>> recipes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <C extends class_1263, T extends class_1860<C>> Optional<T> method_8132(class_3956<T> type, C inventory, class_1937 world) {
        for (class_1860<?> r : recipes) {
            if (r.method_17716() == type && ((T) r).method_8115(inventory, world)) return Optional.of((T) r);
        }
        return Optional.empty();
    }
}

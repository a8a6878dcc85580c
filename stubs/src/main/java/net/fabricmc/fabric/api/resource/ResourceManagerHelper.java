// Stand-in for Fabric API's ResourceManagerHelper: keeps reload listeners per resource type; the launcher runs reload().
package net.fabricmc.fabric.api.resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;

public final class ResourceManagerHelper {
    private static final Map<class_3264, ResourceManagerHelper> HELPERS = new HashMap<>();
    private final List<SimpleSynchronousResourceReloadListener> listeners = new ArrayList<>();
    private final Set<class_2960> ids = new HashSet<>();

    private ResourceManagerHelper() {
    }

    public static synchronized ResourceManagerHelper get(class_3264 type) {
        return HELPERS.computeIfAbsent(type, t -> new ResourceManagerHelper());
    }

    /** A second listener with an id already registered is skipped, as Fabric does. */
    public synchronized void registerReloadListener(SimpleSynchronousResourceReloadListener listener) {
        if (ids.add(listener.getFabricId())) {
            listeners.add(listener);
        }
    }

    /** Host hook: a data reload of the given type, calling each listener of that type in registration order. */
    public static void reload(class_3264 type, class_3300 manager) {
        for (SimpleSynchronousResourceReloadListener listener : List.copyOf(get(type).listeners)) {
            listener.method_14491(manager);
        }
    }
}

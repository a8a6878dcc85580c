/*
 * A Fabric event that asks listeners about a class_1309 entity and returns true as soon as any
 * listener does, otherwise false.
 */
package bond.thematic.core.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1309;

public interface FallFlyingCallback {
    Event<FallFlyingCallback> EVENT = EventFactory.createArrayBacked(FallFlyingCallback.class, (listeners) -> living -> {
        for (FallFlyingCallback listener : listeners) {
            // Returning true here skips every later listener.
            if (listener.interact(living)) return true;
        }

        return false;
    });

    boolean interact(class_1309 living);
}

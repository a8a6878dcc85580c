/*
 * A Fabric event that asks listeners about a player and returns true on the first listener that
 * answers true, otherwise false.
 */
package bond.thematic.core.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;

public interface FlyingCallback {
    Event<FlyingCallback> EVENT = EventFactory.createArrayBacked(FlyingCallback.class, (listeners) -> (player) -> {
        for (FlyingCallback listener : listeners) {
            // Listeners after the first true are not called.
            if (listener.interact(player)) return true;
        }
        return false;
    });

    boolean interact(class_1657 player);
}

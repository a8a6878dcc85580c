/*
 * A Fabric event that runs listeners on a damage target, a damage source and an amount until one
 * returns true; no listeners, or all returning false, yield false.
 */
package bond.thematic.core.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1282;
import net.minecraft.class_1309;

public interface EntityDamageCallback {
    Event<EntityDamageCallback> EVENT = EventFactory.createArrayBacked(EntityDamageCallback.class, (listeners) -> (target, source, amount) -> {
        for (EntityDamageCallback listener : listeners) {
            // The same amount goes to every listener, since nothing here changes it.
            if (listener.interact(target, source, amount)) return true;
        }

        return false;
    });

    boolean interact(class_1309 target, class_1282 source, float amount);
}

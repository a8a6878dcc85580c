/*
 * A Fabric event that runs listeners on an attacker, a target, a damage source and an amount. It
 * stops and returns true at the first listener returning true, otherwise false.
 */
package bond.thematic.core.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

public interface HitEntityCallback {
    Event<HitEntityCallback> EVENT = EventFactory.createArrayBacked(HitEntityCallback.class, (listeners) -> (attacker, target, source, amount) -> {
        for (HitEntityCallback listener : listeners) {
            // Listeners after the first true are skipped for this hit.
            if (listener.interact(attacker, target, source, amount)) return true;
        }
        return false;
    });

    boolean interact(class_1297 attacker, class_1309 target, class_1282 source, float amount);

}

/*
 * A Fabric event that asks listeners whether a player is invulnerable to a damage source. The
 * first true wins and ends the loop; otherwise it returns false.
 */
package bond.thematic.core.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1282;
import net.minecraft.class_1657;

public interface InvulnerableCallback {
    Event<InvulnerableCallback> INVULNERABLE_CALLBACK_EVENT = EventFactory.createArrayBacked(InvulnerableCallback.class, (listeners) -> (player, damageSource) -> {
        for (InvulnerableCallback listener : listeners) {
            // A listener after the first true never runs, so it cannot react to this call.
            if (listener.interact(player, damageSource)) return true;
        }

        return false;
    });

    boolean interact(class_1657 player, class_1282 damageSource);
}

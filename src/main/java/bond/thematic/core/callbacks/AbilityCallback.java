/*
 * A Fabric event that passes a player's class_1656 value through every listener in array order,
 * each listener receiving what the previous one returned.
 */
package bond.thematic.core.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1656;
import net.minecraft.class_1657;

public interface AbilityCallback {
    Event<AbilityCallback> ABILITY_CALLBACK_EVENT = EventFactory.createArrayBacked(AbilityCallback.class, (listeners) -> (player, playerAbilities) -> {
        for (AbilityCallback listener : listeners) {
            // Each listener's result is fed to the next one, so the last listener has the final
            // say; with no listeners the input value comes back unchanged.
            playerAbilities = listener.interact(player, playerAbilities);
        }

        return playerAbilities;
    });

    class_1656 interact(class_1657 player, class_1656 playerAbilities);
}

/*
 * A Fabric event with no result that calls every listener, in array order, with the armor, its
 * stack and the player.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public interface PlayerTickCallback {
    Event<PlayerTickCallback> EVENT = EventFactory.createArrayBacked(PlayerTickCallback.class, (listeners) -> (armor, armorStack, player) -> {
        for (PlayerTickCallback listener : listeners) {
            // Nothing is returned and nothing stops the loop, so every registered listener runs on
            // each invocation.
            listener.interact(armor, armorStack, player);
        }
    });

    void interact(ThematicArmor armor, class_1799 armorStack, class_1657 player);
}

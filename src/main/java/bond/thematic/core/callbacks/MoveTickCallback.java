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

public interface MoveTickCallback {
    Event<MoveTickCallback> EVENT = EventFactory.createArrayBacked(MoveTickCallback.class, (listeners) -> (armor, armorStack, player) -> {
        for (MoveTickCallback listener : listeners) {
            // No return value and no early exit, so every listener always runs, and one cannot
            // cancel another.
            listener.interact(armor, armorStack, player);
        }
    });

    void interact(ThematicArmor armor, class_1799 armorStack, class_1657 player);

}

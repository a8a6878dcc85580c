/*
 * A Fabric event asking listeners whether a player in a ThematicArmor can breathe underwater; any
 * single true answer decides, and false means no listener agreed.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;

public interface BreatheUnderwaterCallback {
    Event<BreatheUnderwaterCallback> EVENT = EventFactory.createArrayBacked(BreatheUnderwaterCallback.class, (listeners) -> (armor, player) -> {
        for (BreatheUnderwaterCallback listener : listeners) {
            // Stops at the first true, so the listeners after it are not called.
            if (listener.interact(armor, player)) return true;
        }

        return false;
    });

    boolean interact(ThematicArmor armor, class_1657 player);
}

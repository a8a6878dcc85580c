/*
 * Declares a hand-swing event. Its invoker calls listeners in registration order with the armor,
 * its stack, the player and the hand. It returns true at the first listener that returns true.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public interface SwingHandCallback {

	Event<SwingHandCallback> EVENT = EventFactory.createArrayBacked(SwingHandCallback.class,
			(listeners) -> (armor, armorStack, player, hand) -> {
				for (SwingHandCallback listener : listeners) {
					if (listener.interact(armor, armorStack, player, hand)) return true;
				}
				// This line is reached when no listener is registered or every listener returned
				// false.
				return false;
			});

	boolean interact(ThematicArmor armor, class_1799 armorStack, class_1657 player, class_1268 hand);
}

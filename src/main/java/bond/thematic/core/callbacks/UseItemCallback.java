/*
 * Declares an item-use event. Its invoker asks listeners in registration order, passing the armor,
 * its stack, the player and the used itemStack. It returns the first result that is not
 * class_1269.field_5811, else field_5811.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public interface UseItemCallback {

	Event<UseItemCallback> EVENT = EventFactory.createArrayBacked(UseItemCallback.class,
			(listeners) -> (armor, armorStack, player, itemStack) -> {
				for (UseItemCallback listener : listeners) {
					class_1269 result = listener.interact(armor, armorStack, player, itemStack);
					// Listeners after the first result other than field_5811 are never called.
					if (result != class_1269.field_5811) return result;
				}
				return class_1269.field_5811;
			});

	class_1269 interact(ThematicArmor armor, class_1799 armorStack, class_1657 player, class_1799 itemStack);
}

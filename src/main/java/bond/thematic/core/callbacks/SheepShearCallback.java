/*
 * Declares a sheep-shearing event. Its invoker asks listeners in registration order and returns
 * the first result that is not class_1269.field_5811. If every listener returns field_5811, or
 * none is registered, it returns field_5811.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1269;
import net.minecraft.class_1472;
import net.minecraft.class_1657;

public interface SheepShearCallback {
	Event<SheepShearCallback> EVENT = EventFactory.createArrayBacked(SheepShearCallback.class,
			(listeners) -> (armor, player, sheep) -> {
				for (SheepShearCallback listener : listeners) {
					class_1269 result = listener.interact(armor, player, sheep);

					// The check uses !=, so only the identical field_5811 object lets the next
					// listener decide.
					if (result != class_1269.field_5811) {
						return result;
					}
				}

				return class_1269.field_5811;
			});

	class_1269 interact(ThematicArmor armor, class_1657 player, class_1472 sheep);
}

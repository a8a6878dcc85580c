/*
 * Declares an event whose invoker asks listeners in registration order for a float. It returns the
 * first nonzero value, or 0f if every listener returns 0f or none is registered.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;

public interface UnderwaterVisibilityCallback {

	Event<UnderwaterVisibilityCallback> EVENT = EventFactory.createArrayBacked(UnderwaterVisibilityCallback.class,
			(listeners) -> (armor, player) -> {
				for (UnderwaterVisibilityCallback listener : listeners) {
					float visibility = listener.interact(armor, player);
					// Zero means the listener defers. Because -0f == 0f in Java, a listener
					// returning -0f also defers to the next one.
					if (visibility != 0f) return visibility;
				}
				return 0f;
			});

	float interact(ThematicArmor armor, class_1657 player);
}

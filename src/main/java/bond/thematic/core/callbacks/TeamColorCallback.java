/*
 * Declares an event that lets listeners pick a color for an armor stack on a player. The invoker
 * returns the first non-null Integer in registration order, else null.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public interface TeamColorCallback {

	Event<TeamColorCallback> EVENT = EventFactory.createArrayBacked(TeamColorCallback.class,
			(listeners) -> (armor, armorStack, player) -> {
				for (TeamColorCallback listener : listeners) {
					Integer color = listener.interact(armor, armorStack, player);
					if (color != null) return color;
				}
				return null;
			});

	/**
	 * A boxed Integer lets null mean no answer, so a color of 0 still counts as a result and stops
	 * the search.
	 */
	Integer interact(ThematicArmor armor, class_1799 armorStack, class_1657 player);
}

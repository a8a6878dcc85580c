/*
 * Declares two ability events, toggle on and toggle off, that share one listener type receiving
 * the item stack and the ability. Each invoker calls all of its own listeners in registration
 * order and returns nothing.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.ability.ThematicAbility;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1799;

public interface ThematicAbilityCallback {
	Event<ThematicAbilityCallback> ABILITY_TOGGLE_ON_EVENT = EventFactory.createArrayBacked(ThematicAbilityCallback.class,
			(listeners) -> (itemStack, ability) -> {
				for (ThematicAbilityCallback listener : listeners) {
					listener.interact(itemStack, ability);
				}
			});

	/**
	 * This is a separate Event from ABILITY_TOGGLE_ON_EVENT. A listener registered on only one of
	 * the two is not called for the other.
	 */
	Event<ThematicAbilityCallback> ABILITY_TOGGLE_OFF_EVENT = EventFactory.createArrayBacked(ThematicAbilityCallback.class,
			(listeners) -> (itemStack, ability) -> {
				for (ThematicAbilityCallback listener : listeners) {
					listener.interact(itemStack, ability);
				}
			});

	void interact(class_1799 itemStack, ThematicAbility ability);
}

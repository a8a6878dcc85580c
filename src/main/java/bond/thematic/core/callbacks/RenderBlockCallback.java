/*
 * Declares two block-render events, PRE and POST, that share one listener signature and the same
 * short-circuit invoker. Each invoker calls listeners in registration order. It returns true as
 * soon as one listener returns true. If every listener returns false, or none is registered, it
 * returns false.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1799;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5819;
import net.minecraft.class_742;

public interface RenderBlockCallback {
	Event<RenderBlockCallback> PRE = EventFactory.createArrayBacked(RenderBlockCallback.class,
			(listeners) -> (armor, armorStack, player, state, pos, world, matrices, vertexConsumer, cull, random) -> {
				for (RenderBlockCallback listener : listeners) {
					// Listeners after the first one that returns true are never called, so
					// registration order decides which listener wins.
					if (listener.interact(armor, armorStack, player, state, pos, world, matrices, vertexConsumer, cull, random)) return true;
				}

				return false;
			});

	/**
	 * POST is a separate Event with its own listener list, so a listener registered on PRE is not
	 * called here.
	 */
	Event<RenderBlockCallback> POST = EventFactory.createArrayBacked(RenderBlockCallback.class,
			(listeners) -> (armor, armorStack, player, state, pos, world, matrices, vertexConsumer, cull, random) -> {
				for (RenderBlockCallback listener : listeners) {
					if (listener.interact(armor, armorStack, player, state, pos, world, matrices, vertexConsumer, cull, random)) return true;
				}

				return false;
			});

	/**
	 * Returning true stops the remaining listeners of whichever event is invoking this one and
	 * makes that event return true.
	 */
	boolean interact(
			ThematicArmor armor,
			class_1799 armorStack,
			class_742 player,
			class_2680 state,
			class_2338 pos,
			class_1920 world,
			class_4587 matrices,
			class_4588 vertexConsumer,
			boolean cull,
			class_5819 random
	);
}

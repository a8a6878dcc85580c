/*
 * Declares a HUD render event. It carries the draw context, the armor and its stack, the player,
 * matrices, tickDelta, the scaled screen size, and the item and text renderers. The invoker
 * forwards the same arguments to every listener in registration order. It returns nothing, so no
 * listener can stop the others.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1799;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_918;

public interface RenderInGameHudCallback {
	Event<RenderInGameHudCallback> EVENT = EventFactory.createArrayBacked(RenderInGameHudCallback.class,
			(listeners) -> (context, armor, armorStack, player, matrices, tickDelta, scaledWidth, scaledHeight, itemRenderer, textRenderer) -> {
				for (RenderInGameHudCallback listener : listeners) {
					// One matrices reference reaches every listener, so whatever one listener
					// leaves on it is what the next receives.
					listener.interact(context, armor, armorStack, player, matrices, tickDelta, scaledWidth, scaledHeight, itemRenderer, textRenderer);
				}
			});

	void interact(
			class_332 context,
			ThematicArmor armor,
			class_1799 armorStack,
			class_746 player,
			class_4587 matrices,
			float tickDelta,
			int scaledWidth,
			int scaledHeight,
			class_918 itemRenderer,
			class_327 textRenderer
	);
}

/*
 * Declares a Fabric event for listeners that draw over the first-person arm. The invoker hands
 * every registered listener the same matrixStack, vertexConsumerProvider, light, player, arm and
 * sleeve in registration order. Nothing is returned, so no listener can stop the others.
 */
package bond.thematic.core.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_630;
import net.minecraft.class_742;

public interface RenderArmFirstPersonCallback {
	Event<RenderArmFirstPersonCallback> RENDER_ARM_FIRST_PERSON_CALLBACK_EVENT = EventFactory.createArrayBacked(RenderArmFirstPersonCallback.class,
			(listeners) -> (matrixStack, vertexConsumerProvider, light, player, arm, sleeve) -> {
				// With no listeners registered, the loop does nothing and the event has no effect.
				for (RenderArmFirstPersonCallback listener : listeners) {
					listener.interact(matrixStack, vertexConsumerProvider, light, player, arm, sleeve);
				}
			});

	void interact(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, class_742 player, class_630 arm, class_630 sleeve);
}

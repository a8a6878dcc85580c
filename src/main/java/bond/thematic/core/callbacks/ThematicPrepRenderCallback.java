/*
 * Declares an event whose invoker passes the renderer, entity, stack, slot and baseModel to every
 * listener in registration order. It returns nothing, so no listener can stop the others.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.client.ThematicArmorRenderer;

import javax.annotation.Nullable;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_572;

public interface ThematicPrepRenderCallback {

	Event<ThematicPrepRenderCallback> PREP_RENDER_CALLBACK_EVENT = EventFactory.createArrayBacked(ThematicPrepRenderCallback.class,
			(listeners) -> (renderer, entity, stack, slot, baseModel) -> {
				for (ThematicPrepRenderCallback listener : listeners) {
					listener.prepForRender(renderer, entity, stack, slot, baseModel);
				}
			});

	void prepForRender(ThematicArmorRenderer renderer, @Nullable class_1297 entity, class_1799 stack, @Nullable class_1304 slot, @Nullable class_572<?> baseModel);
}

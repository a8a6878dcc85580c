/*
 * Declares an event whose invoker passes a ThematicArmorRenderer, the entity, the armor stack and
 * currentSlot to each listener in registration order. It returns nothing, so every listener acts
 * on the same renderer in turn.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.client.ThematicArmorRenderer;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1799;

public interface ThematicBoneVisibilityCallback {

	Event<ThematicBoneVisibilityCallback> APPLY_BONE_VISIBILITY_BY_SLOT = EventFactory.createArrayBacked(ThematicBoneVisibilityCallback.class,
			(listeners) -> (renderer, entity, armorStack, currentSlot) -> {
				for (ThematicBoneVisibilityCallback listener : listeners) {
					// Every listener gets the same renderer object, so for anything several
					// listeners change on it, the last one to run has the final say.
					listener.applyArmorVisibilityBySlot(renderer, entity, armorStack, currentSlot);
				}
			});

	void applyArmorVisibilityBySlot(ThematicArmorRenderer renderer, class_1297 entity, class_1799 armorStack, class_1304 currentSlot);
}

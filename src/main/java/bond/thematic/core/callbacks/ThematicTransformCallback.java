/*
 * Declares an event whose invoker passes the ThematicArmorRenderer, the entity, the armor stack,
 * currentSlot, a class_572 model and an AzureLib GeoArmorRenderer to every listener. Listeners run
 * in registration order, and the invoker returns nothing.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.client.ThematicArmorRenderer;

import mod.azure.azurelib.renderer.GeoArmorRenderer;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_572;

public interface ThematicTransformCallback {
	Event<ThematicTransformCallback> THEMATIC_TRANSFORM_CALLBACK = EventFactory.createArrayBacked(ThematicTransformCallback.class,
			(listeners) -> (renderer, entity, armorStack, currentSlot, bipedEntityModel, armorRenderer) -> {
				for (ThematicTransformCallback listener : listeners) {
					listener.applyBaseTransformations(renderer, entity, armorStack, currentSlot, bipedEntityModel, armorRenderer);
				}
			});

	/**
	 * class_572 and GeoArmorRenderer are raw types here. Listeners receive them without type
	 * arguments, and the compiler does no generic checks on their use.
	 */
	void applyBaseTransformations(ThematicArmorRenderer renderer, class_1297 entity, class_1799 armorStack, class_1304 currentSlot, class_572 bipedEntityModel, GeoArmorRenderer armorRenderer);
}

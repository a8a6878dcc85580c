/*
 * Declares a render event. In registration order, its invoker gives every listener the renderer,
 * the entity, the armor stack, poseStack, buffer, packed light and overlay, and a red, green, blue
 * and alpha color. It returns nothing.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.client.ThematicArmorRenderer;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

public interface ThematicRenderCallback {

	Event<ThematicRenderCallback> RENDER_CALLBACK_EVENT = EventFactory.createArrayBacked(ThematicRenderCallback.class,
			(listeners) -> (renderer, entity, armorStack, poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha) -> {
				// All listeners share one poseStack and one buffer, so whatever one listener
				// leaves on them is what the next one receives.
				for (ThematicRenderCallback listener : listeners) {
					listener.render(renderer, entity, armorStack, poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				}
			});
	/**
	 * Color arrives as four separate float channels, not a packed value.
	 */
	void render(ThematicArmorRenderer renderer, class_1297 entity, class_1799 armorStack, class_4587 poseStack, class_4588 buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);

}

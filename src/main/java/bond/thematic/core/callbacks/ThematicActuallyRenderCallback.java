/*
 * Declares an armor render event. The invoker forwards the renderer, the entity, the armor stack,
 * poseStack, the armor item as animatable, and the baked model. It also forwards renderType,
 * bufferSource and buffer, the isReRender flag, partialTick, packed light and overlay, and the
 * red, green, blue and alpha color. Every listener receives these in registration order, and no
 * return value lets one stop the rest.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.client.ThematicArmorRenderer;

import mod.azure.azurelib.cache.object.BakedGeoModel;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

public interface ThematicActuallyRenderCallback {

	Event<ThematicActuallyRenderCallback> ACTUALLY_RENDER_CALLBACK_EVENT = EventFactory.createArrayBacked(ThematicActuallyRenderCallback.class,
			(listeners) -> (renderer, currentEntity, armorStack, poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha) -> {
				for (ThematicActuallyRenderCallback listener : listeners) {
					listener.actuallyRender(renderer, currentEntity, armorStack, poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
				}
			});
	/**
	 * All arguments are passed through unchanged. Every listener sees the same isReRender flag and
	 * color, and whatever an earlier listener leaves on the shared poseStack or buffer.
	 */
	void actuallyRender(ThematicArmorRenderer renderer, class_1297 currentEntity, class_1799 armorStack, class_4587 poseStack, ThematicArmor animatable, BakedGeoModel model, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}

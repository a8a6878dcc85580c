/*
 * Declares an event that lets listeners supply a class_2960 texture for an armor stack on a
 * player. The invoker returns the first non-null answer in registration order.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public interface SkinTextureCallback {

	Event<SkinTextureCallback> EVENT = EventFactory.createArrayBacked(SkinTextureCallback.class,
			(listeners) -> (armor, armorStack, player) -> {
				for (SkinTextureCallback listener : listeners) {
					class_2960 texture = listener.interact(armor, armorStack, player);
					if (texture != null) return texture;
				}
				// Null means no listener offered a texture, including when none is registered.
				return null;
			});

	class_2960 interact(ThematicArmor armor, class_1799 armorStack, class_1657 player);
}

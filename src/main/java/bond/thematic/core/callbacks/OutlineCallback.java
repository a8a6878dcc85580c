/*
 * A Fabric event that asks listeners whether an entity gets an outline for a player wearing a
 * ThematicArmor; the first true is returned, otherwise false.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public interface OutlineCallback {
    Event<OutlineCallback> EVENT = EventFactory.createArrayBacked(OutlineCallback.class, (listeners) -> (armor, armorStack, player, entity) -> {
        for (OutlineCallback listener : listeners) {
            // The first true ends the loop, so later listeners are not consulted for that entity.
            if (listener.interact(armor, armorStack, player, entity)) return true;
        }

        return false;
    });

    boolean interact(ThematicArmor armor, class_1799 armorStack, class_1657 player, class_1297 entity);
}

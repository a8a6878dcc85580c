/*
 * Two separate Fabric events, PRE and POST, each taking the armor, its stack and the player. Each
 * invoker returns true as soon as one listener does, skipping the rest, and returns false when
 * none do or none are registered.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public interface BlockStateRenderCallback {
    Event<BlockStateRenderCallback> PRE = EventFactory.createArrayBacked(BlockStateRenderCallback.class, (listeners) -> (armor, armorStack, player) -> {
        for (BlockStateRenderCallback listener : listeners) {
            // The first true short-circuits, so later PRE listeners are not called.
            if (listener.interact(armor, armorStack, player)) return true;
        }

        return false;
    });

    /**
     * Same logic as PRE, but with its own listener array.
     */
    Event<BlockStateRenderCallback> POST = EventFactory.createArrayBacked(BlockStateRenderCallback.class, (listeners) -> (armor, armorStack, player) -> {
        for (BlockStateRenderCallback listener : listeners) {
            if (listener.interact(armor, armorStack, player)) return true;
        }

        return false;
    });

    boolean interact(ThematicArmor armor, class_1799 armorStack, class_1657 player);
}

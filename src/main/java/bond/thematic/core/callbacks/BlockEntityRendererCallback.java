/*
 * Two separate Fabric events, PRE and POST, with identical short-circuit logic, each carrying the
 * armor, its stack, the player, a block entity, the tick delta, the matrix stack and the vertex
 * consumers. In each event, listeners run in array order until one returns true, which the invoker
 * then returns; otherwise it returns false. Listeners registered on PRE are never called by POST,
 * and the reverse also holds.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2586;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

public interface BlockEntityRendererCallback {
    /**
     * The first true stops the loop, so later PRE listeners are not called for that invocation.
     */
    Event<BlockEntityRendererCallback> PRE = EventFactory.createArrayBacked(BlockEntityRendererCallback.class, (listeners) -> (armor, armorStack, player, blockEntity, tickDelta, matrices, vertexConsumers) -> {
        for (BlockEntityRendererCallback listener : listeners) {
            if (listener.interact(armor, armorStack, player, blockEntity, tickDelta, matrices, vertexConsumers)) return true;
        }

        return false;
    });

    /**
     * Same loop as PRE, but it is a distinct Event instance with its own listener array.
     */
    Event<BlockEntityRendererCallback> POST = EventFactory.createArrayBacked(BlockEntityRendererCallback.class, (listeners) -> (armor, armorStack, player, blockEntity, tickDelta, matrices, vertexConsumers) -> {
        for (BlockEntityRendererCallback listener : listeners) {
            if (listener.interact(armor, armorStack, player, blockEntity, tickDelta, matrices, vertexConsumers)) return true;
        }

        return false;
    });

    /**
     * The matrix stack, vertex consumers and tickDelta are handed unchanged to each listener in
     * turn.
     */
    boolean interact(ThematicArmor armor, class_1799 armorStack, class_1657 player, class_2586 blockEntity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers);
}

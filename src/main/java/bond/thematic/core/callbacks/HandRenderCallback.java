/*
 * A Fabric event that hands listeners the matrix stack, vertex consumers, light value, equip and
 * swing progress, and the arm. It returns true at the first listener that does, otherwise false.
 */
package bond.thematic.core.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1306;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

public interface HandRenderCallback {
    Event<HandRenderCallback> EVENT = EventFactory.createArrayBacked(HandRenderCallback.class, (listeners) -> (stack, consumers, light, equipProgress, swingProgress, arm) -> {
        for (HandRenderCallback listener : listeners) {
            // After one listener returns true, no later listener sees this call.
            if (listener.interact(stack, consumers, light, equipProgress, swingProgress, arm)) return true;
        }

        return false;
    });

    boolean interact(class_4587 stack, class_4597 consumers, int light, float equipProgress, float swingProgress, class_1306 arm);
}

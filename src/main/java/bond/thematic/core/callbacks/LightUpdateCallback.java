/*
 * A Fabric event that asks listeners for a light value for a player in a ThematicArmor; the first
 * non-zero answer is returned, and 0.0f means no listener supplied one.
 */
package bond.thematic.core.callbacks;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;

public interface LightUpdateCallback {
    Event<LightUpdateCallback> EVENT = EventFactory.createArrayBacked(LightUpdateCallback.class, (listeners) -> (armor, player) -> {
        for (LightUpdateCallback listener : listeners) {
            float light = listener.interact(armor, player);
            // Zero is the "no answer" marker, so a listener cannot report 0 and stop the loop; for
            // example, listeners returning 0.0f then 0.5f yield 0.5f.
            if (light != 0.0f) return light;
        }

        return 0.0f;
    });

    float interact(ThematicArmor armor, class_1657 player);
}

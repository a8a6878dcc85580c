// Stand-in for Fabric API's EntityElytraEvents: ALLOW is false as soon as one listener says false; CUSTOM is true as soon as one
// listener says true, and a FabricElytraItem in the chest slot is such a listener.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1304;
import net.minecraft.class_1309;

public final class EntityElytraEvents {
    public static final Event<Allow> ALLOW = EventFactory.createArrayBacked(Allow.class, listeners -> entity -> {
        for (Allow listener : listeners) {
            if (!listener.allowElytraFlight(entity)) {
                return false;
            }
        }
        return true;
    });

    public static final Event<Custom> CUSTOM = EventFactory.createArrayBacked(Custom.class, listeners -> (entity, tickElytra) -> {
        for (Custom listener : listeners) {
            if (listener.useCustomElytra(entity, tickElytra)) {
                return true;
            }
        }
        return false;
    });

    static {
        CUSTOM.register((entity, tickElytra) -> entity.method_6118(class_1304.field_6174).method_7909() instanceof FabricElytraItem item
                && item.useCustomElytra(entity, entity.method_6118(class_1304.field_6174), tickElytra));
    }

    private EntityElytraEvents() {
    }

    @FunctionalInterface
    public interface Allow {
        boolean allowElytraFlight(class_1309 entity);
    }

    @FunctionalInterface
    public interface Custom {
        boolean useCustomElytra(class_1309 entity, boolean tickElytra);
    }
}

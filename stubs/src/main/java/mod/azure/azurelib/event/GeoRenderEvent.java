// Stand-in for AzureLib's GeoRenderEvent: the armor pre-render event (listeners return false to cancel).
package mod.azure.azurelib.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;

public interface GeoRenderEvent {
    class_1297 getEntity();

    interface Armor extends GeoRenderEvent {
        class Pre implements Armor {
            public static final Event<Listener> EVENT = EventFactory.createArrayBacked(Listener.class, listeners -> event -> {
                for (Listener listener : listeners) {
                    if (!listener.handle(event)) return false;
                }
                return true;
            });

            private final class_1297 entity;

            /**
             * Takes only the entity, while AzureLib builds this event from the armor renderer and
             * its render arguments.
             */
            public Pre(class_1297 entity) {
                this.entity = entity;
            }

            @Override
            public class_1297 getEntity() {
                return entity;
            }

            @FunctionalInterface
            public interface Listener {
                boolean handle(Pre event);
            }
        }
    }
}

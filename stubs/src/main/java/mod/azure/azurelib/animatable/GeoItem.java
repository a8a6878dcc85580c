// Stand-in for AzureLib's GeoItem: item animatable; stacks get a stable id in their NBT.
package mod.azure.azurelib.animatable;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

public interface GeoItem extends SingletonGeoAnimatable {
    String ID_NBT_KEY = "AzureLibID";
    AtomicLong NEXT_ID = new AtomicLong();

    static long getOrAssignId(class_1799 stack, class_3218 level) {
        class_2487 tag = stack.method_7948();
        if (tag.method_10545(ID_NBT_KEY)) return tag.method_10537(ID_NBT_KEY);
        long id = NEXT_ID.getAndIncrement();
        tag.method_10544(ID_NBT_KEY, id);
        return id;
    }

    /** Builds the render provider once, on first use, from the item's createRenderer. */
    static Supplier<Object> makeRenderer(GeoItem item) {
        Object[] provider = new Object[1];
        return () -> {
            if (provider[0] == null) item.createRenderer(p -> provider[0] = p);
            return provider[0];
        };
    }
}

// Stand-in for AzureLib's SingletonGeoAnimatable: one animatable (an item) shared by all its instances.
package mod.azure.azurelib.animatable;

import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.network.AzureLibNetwork;
import net.minecraft.class_1297;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    static void registerSyncedAnimatable(GeoAnimatable animatable) {
        AzureLibNetwork.registerSyncedAnimatable(animatable);
    }

    /**
     * Does nothing, unlike AzureLib, which plays or sends the triggered animation.
     */
    default void triggerAnim(class_1297 relatedEntity, long instanceId, String controllerName, String animName) {
    }

    default void createRenderer(Consumer<Object> consumer) {
    }

    default Supplier<Object> getRenderProvider() {
        return null;
    }
}

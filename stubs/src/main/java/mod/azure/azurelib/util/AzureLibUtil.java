// Stand-in for AzureLib's AzureLibUtil: instance caches and data tickets.
package mod.azure.azurelib.util;

import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.network.SerializableDataTicket;

/**
 * addDataTicket skips the registration that AzureLib performs.
 */
public final class AzureLibUtil {
    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        return new AnimatableInstanceCache(animatable);
    }

    public static <D> SerializableDataTicket<D> addDataTicket(SerializableDataTicket<D> dataTicket) {
        return dataTicket;
    }
}

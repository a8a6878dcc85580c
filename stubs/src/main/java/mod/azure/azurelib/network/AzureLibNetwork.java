// Stand-in for AzureLib's AzureLibNetwork: animation syncing, inert (animation does not run here).
package mod.azure.azurelib.network;

import mod.azure.azurelib.core.animatable.GeoAnimatable;

public final class AzureLibNetwork {
    public static void registerSyncedAnimatable(GeoAnimatable animatable) {
    }
}

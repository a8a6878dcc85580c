// Stand-in for AzureLib's GeoEntity: entity animatable; triggered animations are inert.
package mod.azure.azurelib.animatable;

import mod.azure.azurelib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String controllerName, String animName) {
    }
}

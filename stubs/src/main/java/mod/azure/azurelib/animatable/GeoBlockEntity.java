// Stand-in for AzureLib's GeoBlockEntity: block entity animatable.
package mod.azure.azurelib.animatable;

import mod.azure.azurelib.core.animatable.GeoAnimatable;

public interface GeoBlockEntity extends GeoAnimatable {
}

// Stand-in for AzureLib's GeoRenderer: marker of an AzureLib renderer.
package mod.azure.azurelib.renderer;

import mod.azure.azurelib.core.animatable.GeoAnimatable;

public interface GeoRenderer<T extends GeoAnimatable> {
}

// Stand-in for AzureLib's GeoVertex: position and texture coordinates.
package mod.azure.azurelib.cache.object;

import org.joml.Vector3f;

public record GeoVertex(Vector3f position, float texU, float texV) {
}

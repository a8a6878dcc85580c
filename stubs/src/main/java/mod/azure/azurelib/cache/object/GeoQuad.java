// Stand-in for AzureLib's GeoQuad: four vertices and a normal.
package mod.azure.azurelib.cache.object;

import org.joml.Vector3f;

public record GeoQuad(GeoVertex[] vertices, Vector3f normal) {
}

// Stand-in for AzureLib's GeoCube: a baked cube's quads.
package mod.azure.azurelib.cache.object;

public record GeoCube(GeoQuad[] quads) {
}

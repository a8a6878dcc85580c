// Stand-in for Fabric API's FabricElytraItem: marker interface for chest items that glide.
package net.fabricmc.fabric.api.entity.event.v1;

public interface FabricElytraItem {
}

// Stand-in for Minecraft's LightmapTextureManager (class_765): inert.
package net.minecraft;

public class class_765 {
}

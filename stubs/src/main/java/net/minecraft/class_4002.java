// Stand-in for Minecraft's SpriteProvider (class_4002): sprites handed to particle factories; inert.
package net.minecraft;

public interface class_4002 {
}

// Stand-in for Minecraft's Packet (class_2596): marker for the vanilla packets the mod sends.
package net.minecraft;

public interface class_2596<T> {
}

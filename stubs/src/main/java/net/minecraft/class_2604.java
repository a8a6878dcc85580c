// Stand-in for Minecraft's EntitySpawnS2CPacket (class_2604): plain state, no game logic.
package net.minecraft;

public class class_2604 {
}

// Stand-in for Minecraft's GameStateChangeS2CPacket (class_2668): plain state, no game logic.
package net.minecraft;

public class class_2668 {
}

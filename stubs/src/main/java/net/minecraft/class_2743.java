// Stand-in for Minecraft's EntityVelocityUpdateS2CPacket (class_2743): plain state, no game logic.
package net.minecraft;

public class class_2743 {
}

// Stand-in for Minecraft's ProjectileUtil (class_1675): plain state, no game logic.
package net.minecraft;

public final class class_1675 {
}

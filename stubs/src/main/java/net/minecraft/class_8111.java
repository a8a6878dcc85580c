// Stand-in for Minecraft's DamageTypes (constants) (class_8111): plain state, no game logic.
package net.minecraft;

public interface class_8111 {
}

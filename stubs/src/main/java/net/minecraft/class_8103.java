// Stand-in for Minecraft's DamageTypeTags (constants) (class_8103): plain state, no game logic.
package net.minecraft;

public interface class_8103 {
}

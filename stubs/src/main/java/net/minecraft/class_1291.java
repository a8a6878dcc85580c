// Stand-in for Minecraft's StatusEffect (class_1291): plain state, no game logic.
package net.minecraft;

public class class_1291 {
}

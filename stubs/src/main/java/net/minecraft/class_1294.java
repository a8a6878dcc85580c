// Stand-in for Minecraft's StatusEffects (constants) (class_1294): plain state, no game logic.
package net.minecraft;

public class class_1294 {
}

// Stand-in for Minecraft's StatusEffectInstance (class_1293): plain state, no game logic.
package net.minecraft;

public class class_1293 {
}

// Stand-in for Minecraft's DamageTracker (class_1283): plain state, no game logic.
package net.minecraft;

public class class_1283 {
}

// Stand-in for Minecraft's HungerManager (class_1702): plain state, no game logic.
package net.minecraft;

public class class_1702 {
}

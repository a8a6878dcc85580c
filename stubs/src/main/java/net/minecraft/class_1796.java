// Stand-in for Minecraft's ItemCooldownManager (class_1796): plain state, no game logic.
package net.minecraft;

public class class_1796 {
}

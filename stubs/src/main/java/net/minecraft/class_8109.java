// Stand-in for Minecraft's DamageSources (class_8109): plain state, no game logic.
package net.minecraft;

public class class_8109 {
}

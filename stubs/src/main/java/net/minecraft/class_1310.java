// Stand-in for Minecraft's EntityGroup (class_1310): plain state, no game logic.
package net.minecraft;

public class class_1310 {
}

// Stand-in for Minecraft's EntityAttribute (class_1320): plain state, no game logic.
package net.minecraft;

public class class_1320 {
}

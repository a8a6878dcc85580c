// Stand-in for Minecraft's EntityAttributes (constants) (class_5134): plain state, no game logic.
package net.minecraft;

public class class_5134 {
}

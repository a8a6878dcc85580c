// Stand-in for Minecraft's PlayerAbilities (class_1656): plain state, no game logic.
package net.minecraft;

public class class_1656 {
}

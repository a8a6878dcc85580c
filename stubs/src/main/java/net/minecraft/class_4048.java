// Stand-in for Minecraft's EntityDimensions (class_4048): plain state, no game logic.
package net.minecraft;

public class class_4048 {
}

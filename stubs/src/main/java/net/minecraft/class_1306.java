// Stand-in for Minecraft's Arm (class_1306): plain state, no game logic.
package net.minecraft;

public enum class_1306 {
    field_6182, field_6183
}

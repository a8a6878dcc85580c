// Stand-in for Minecraft's Difficulty (class_1267): plain state, no game logic.
package net.minecraft;

public enum class_1267 {
    field_5802, field_5807
}

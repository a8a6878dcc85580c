// Stand-in for Minecraft's EntityAttributeModifier (class_1322): plain state, no game logic.
package net.minecraft;

public class class_1322 {
    public static enum class_1323 {
        field_6328, field_6330, field_6331
    }
}

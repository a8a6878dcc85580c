// Stand-in for Minecraft's Rarity (class_1814): item rarity with its name color.
package net.minecraft;

public enum class_1814 {
    field_8906(class_124.field_1068);

    public final class_124 field_8908;

    class_1814(class_124 formatting) {
        this.field_8908 = formatting;
    }
}

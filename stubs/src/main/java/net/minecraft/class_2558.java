// Stand-in for Minecraft's ClickEvent (class_2558): action and value.
package net.minecraft;

public record class_2558(class_2559 action, String value) {
    public enum class_2559 {
        field_11749
    }
}

// Stand-in for Minecraft's TextColor (class_5251): an RGB value.
package net.minecraft;

public record class_5251(int rgb) {
    public static class_5251 method_27718(class_124 formatting) {
        return new class_5251(formatting.method_532());
    }
}

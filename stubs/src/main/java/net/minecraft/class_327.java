// Stand-in for Minecraft's TextRenderer (class_327): widths from a fixed 6-pixel advance, drawing is inert.
package net.minecraft;

import org.joml.Matrix4f;

public class class_327 {
    private static final int ADVANCE = 6;

    public int method_1727(String text) {
        // Every char counts 6; vanilla sums each glyph's own advance.
        return text.length() * ADVANCE;
    }

    public int method_27525(class_2561 text) {
        return method_1727(text.getString());
    }

    public String method_27523(String text, int maxWidth) {
        return text.substring(0, Math.min(text.length(), Math.max(0, maxWidth / ADVANCE)));
    }

    public int method_27521(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
        return (int) x + method_1727(text);
    }

    public enum class_6415 {
        field_33993
    }
}

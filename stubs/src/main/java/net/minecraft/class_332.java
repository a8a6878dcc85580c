// Stand-in for Minecraft's DrawContext (class_332): a real matrix stack; every draw call is inert.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_332 {
    private final class_4587 matrices = new class_4587();
    private final class_4597 vertexConsumers;

    public class_332(class_310 client, class_4597 vertexConsumers) {
        // The client argument is dropped; vanilla keeps it for drawing items and tooltips.
        this.vertexConsumers = vertexConsumers;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public class_4597 method_51450() {
        return vertexConsumers;
    }

    public void method_51422(float red, float green, float blue, float alpha) {
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_25291(class_2960 texture, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
    }

    public void method_49697(class_2960 texture, int x, int y, int width, int height, int sliceWidth, int sliceHeight, int centerWidth, int centerHeight, int u, int v) {
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
    }

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        return method_51433(textRenderer, text, x, y, color, true);
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        return x + textRenderer.method_1727(text);
    }

    public int method_51430(class_327 textRenderer, class_5481 text, int x, int y, int color, boolean shadow) {
        // Returns x unmoved, unlike the String and Text overloads here and vanilla, which add the
        // text's width.
        return x;
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return x + textRenderer.method_27525(text);
    }

    public void method_51427(class_1799 stack, int x, int y) {
    }

    public void method_51423(class_1309 entity, class_1799 stack, int x, int y, int seed) {
    }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
    }

    public void method_51432(class_327 textRenderer, class_1799 stack, int x, int y, String countOverride) {
    }

    public void method_51446(class_327 textRenderer, class_1799 stack, int x, int y) {
    }

    public void method_51437(class_327 textRenderer, List<class_2561> text, Optional<class_5632> data, int x, int y) {
    }
}

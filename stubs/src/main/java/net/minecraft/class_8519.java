// Stand-in for Minecraft's SplashTextRenderer (class_8519): holds the splash text; drawing inert.
package net.minecraft;

public class class_8519 {
    private final String field_44666;

    public class_8519(String text) {
        this.field_44666 = text;
    }

    public void method_51739(class_332 context, int screenWidth, class_327 textRenderer, int alpha) {
        context.method_25300(textRenderer, this.field_44666, screenWidth / 2, -8, 16776960 | alpha);
    }
}

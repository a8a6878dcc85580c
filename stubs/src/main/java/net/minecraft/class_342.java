// Stand-in for Minecraft's TextFieldWidget (class_342): text with max length, typing and backspace at the end; colors and drawing inert.
package net.minecraft;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
    }

    public void method_1865() {
    }

    public void method_1852(String text) {
        // Runs no predicate or change listener, unlike vanilla.
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String method_1882() {
        return text;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength) text = text.substring(0, maxLength);
    }

    public void method_1856(boolean drawsBackground) {
    }

    public void method_1858(boolean focusUnlocked) {
    }

    public void method_1862(boolean visible) {
        this.field_22764 = visible;
    }

    public void method_1868(int color) {
    }

    public boolean method_1885() {
        // Uses the active flag where vanilla checks its own editable flag.
        return this.field_22764 && this.method_25370() && this.field_22763;
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (!this.method_1885()) return false;
        if (keyCode == 259) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
            return true;
        }
        return false;
    }

    public boolean method_25400(char chr, int modifiers) {
        // Lets the section sign through; vanilla rejects it.
        if (!this.method_1885() || chr < ' ' || chr == 127) return false;
        if (text.length() < maxLength) text = text + chr;
        return true;
    }

    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
    }
}

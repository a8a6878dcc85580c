// Stand-in for Minecraft's PressableWidget (class_4264): click -> onPress; renderButton draws its message (inert).
package net.minecraft;

public abstract class class_4264 extends class_339 {
    public class_4264(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public abstract void method_25306();

    public void method_25348(double mouseX, double mouseY) {
        this.method_25306();
    }

    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_48589(context, class_310.method_1551().field_1772, this.field_22763 ? 16777215 : 10526880);
    }

    protected int method_49602() {
        return this.field_22763 ? 66 : 46;
    }

    /**
     * Draws nothing here; vanilla draws the message text, scrolled to fit.
     */
    public void method_48589(class_332 context, class_327 textRenderer, int color) {
    }
}

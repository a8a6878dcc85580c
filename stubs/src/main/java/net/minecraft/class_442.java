// Stand-in for Minecraft's TitleScreen (class_442): vanilla's init -> initWidgetsNormal and render -> splash text; drawing inert.
package net.minecraft;

public class class_442 extends class_437 {
    private long field_17772;
    private final boolean field_18222;
    private final class_8020 field_41847;
    private class_8519 field_2586;

    public class_442() {
        this(false);
    }

    public class_442(boolean doBackgroundFade) {
        super(class_2561.method_43471("narrator.screen.title"));
        this.field_18222 = doBackgroundFade;
        this.field_41847 = new class_8020(false);
    }

    protected void method_25426() {
        // Uses an empty splash where vanilla asks the client's splash loader.
        if (this.field_2586 == null) this.field_2586 = new class_8519("");
        int y = this.field_22790 / 4 + 48;
        this.method_19860(y, 24);
    }

    private void method_19860(int y, int spacingY) {
        // Only the singleplayer button is added; vanilla adds more.
        this.method_37063(class_4185.method_46430(class_2561.method_43471("menu.singleplayer"), button -> this.field_22787.method_1507(new class_526(this))).method_46434(this.field_22789 / 2 - 100, y, 200, 20).method_46431());
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (this.field_2586 != null) this.field_2586.method_51739(context, this.field_22789, this.field_22793, 255 << 24);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}

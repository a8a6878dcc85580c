// Stand-in for Minecraft's InGameHud (class_329): vanilla's render -> status bars / experience bar order, nothing drawn.
package net.minecraft;

public class class_329 {
    private static final class_2960 field_2020 = new class_2960("textures/misc/vignette.png");
    private static final class_2960 field_44654 = new class_2960("textures/gui/icons.png");
    private final class_310 field_2035;
    private final class_918 field_2024;
    private final class_338 field_2021 = new class_338();
    private int field_2011;
    private int field_2029;

    public class_329(class_310 client, class_918 itemRenderer) {
        this.field_2035 = client;
        this.field_2024 = itemRenderer;
    }

    public void method_1753(class_332 context, float tickDelta) {
        this.field_2011 = this.field_2035.method_22683().method_4486();
        this.field_2029 = this.field_2035.method_22683().method_4502();
        // Gates on a player only; vanilla also asks the interaction manager whether status and
        // experience bars show.
        if (this.method_1737() != null) {
            this.method_1760(context);
            this.method_1754(context, this.field_2011 / 2 - 91);
        }
    }

    /**
     * Draws nothing, only the first profiler sections.
     */
    private void method_1760(class_332 context) {
        class_3695 profiler = this.field_2035.method_16011();
        profiler.method_15396("armor");
        profiler.method_15405("health");
        profiler.method_15407();
    }

    public void method_1754(class_332 context, int x) {
    }

    protected class_1657 method_1737() {
        return this.field_2035.field_1724;
    }

    public class_338 method_1743() {
        return this.field_2021;
    }

    public class_327 method_1756() {
        return this.field_2035.field_1772;
    }
}

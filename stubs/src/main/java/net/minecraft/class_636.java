// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636): reach distance only.
package net.minecraft;

public class class_636 {
    private final class_310 field_3712;

    public class_636(class_310 client) {
        this.field_3712 = client;
    }

    public float method_2904() {
        return 4.5F;
    }
}

// Stand-in for Minecraft's GameRenderer (class_757): owns the camera; shaders are absent.
package net.minecraft;

public class class_757 {
    private final class_4184 camera = new class_4184();

    public class_757(class_310 client) {
    }

    public class_4184 method_19418() {
        return camera;
    }

    public static Object method_34542() {
        return null;
    }
}

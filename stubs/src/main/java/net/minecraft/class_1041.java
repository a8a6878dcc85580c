// Stand-in for Minecraft's Window (class_1041): a fixed handle and scaled size, no GLFW window.
package net.minecraft;

public class class_1041 {
    public long method_4490() {
        return 1L;
    }

    public int method_4486() {
        return 480;
    }

    public int method_4502() {
        return 270;
    }

    // the GUI scale: the scaled size above is the framebuffer's own, at scale 1
    public double method_4495() {
        return 1.0;
    }
}

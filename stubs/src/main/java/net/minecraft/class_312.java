// Stand-in for Minecraft's Mouse (class_312): cursor position.
package net.minecraft;

public class class_312 {
    private double x;
    private double y;

    public double method_1603() {
        return x;
    }

    public double method_1604() {
        return y;
    }
}

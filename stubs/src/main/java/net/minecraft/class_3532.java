// Stand-in for Minecraft's MathHelper (class_3532): real math helpers.
package net.minecraft;

public class class_3532 {
    /**
     * Exact here; vanilla reads sine and cosine from a lookup table, so results differ slightly.
     */
    public static float method_15374(float f) { return (float) Math.sin(f); }

    public static float method_15362(float f) { return (float) Math.cos(f); }

    public static float method_15355(float f) { return (float) Math.sqrt(f); }

    public static float method_15379(float f) { return Math.abs(f); }

    public static int method_15384(double d) { return (int) Math.ceil(d); }

    public static int method_15386(float f) { return (int) Math.ceil(f); }

    public static int method_15340(int v, int min, int max) { return Math.min(Math.max(v, min), max); }

    public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); }

    public static double method_15350(double v, double min, double max) { return v < min ? min : Math.min(v, max); }

    public static float method_15393(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }

    public static double method_16436(double delta, double start, double end) { return start + delta * (end - start); }

    public static float method_17821(float delta, float start, float end) {
        return start + delta * method_15393(end - start);
    }
}

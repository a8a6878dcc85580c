// Stand-in for Minecraft's LimbAnimator (class_8080): inert (no limb swing).
package net.minecraft;

public class class_8080 {
    public float method_48570(float tickDelta) {
        return 0.0f;
    }

    public float method_48572(float tickDelta) {
        return 0.0f;
    }
}

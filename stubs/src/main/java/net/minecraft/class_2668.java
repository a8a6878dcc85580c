// Stand-in for Minecraft's GameStateChangeS2CPacket (class_2668): plain data holder (reason, value).
package net.minecraft;

public class class_2668 implements class_2596<Object> {
    public static final class_2669 field_25651 = new class_2669(5);
    private final class_2669 reason;
    private final float value;

    public class_2668(class_2669 reason, float value) {
        this.reason = reason;
        this.value = value;
    }

    public class_2669 method_11491() {
        return reason;
    }

    public float method_11492() {
        return value;
    }

    public static class class_2669 {
        private final int id;

        public class_2669(int id) {
            this.id = id;
        }
    }
}

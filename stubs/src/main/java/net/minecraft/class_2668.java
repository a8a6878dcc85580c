// Stand-in for Minecraft's GameStateChangeS2CPacket (class_2668): a reason and a value that nothing reads back.
package net.minecraft;

public class class_2668 implements class_2596<Object> {
    public static final class_2669 field_25651 = new class_2669(5);

    public class_2668(class_2669 reason, float value) {
    }

    public static class class_2669 {
        public class_2669(int id) {
        }
    }
}

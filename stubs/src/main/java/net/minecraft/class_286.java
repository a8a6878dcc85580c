// Stand-in for Minecraft's BufferRenderer (class_286): inert.
package net.minecraft;

public class class_286 {
    public static void method_43437(class_287.class_7433 buffer) {
    }
}

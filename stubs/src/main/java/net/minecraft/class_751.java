// Stand-in for Minecraft's CubeMapRenderer (class_751): inert.
package net.minecraft;

public class class_751 {
    public class_751(class_2960 faces) {
    }
}

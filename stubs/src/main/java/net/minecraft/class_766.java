// Stand-in for Minecraft's RotatingCubeMapRenderer (class_766): inert.
package net.minecraft;

public class class_766 {
    public class_766(class_751 cubeMap) {
    }
}

// Stand-in for Minecraft's BufferBuilder (class_287): accepts vertices and draws nothing.
package net.minecraft;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class class_287 implements class_4588 {
    /**
     * Stores nothing, unlike vanilla, which writes each vertex attribute into its buffer.
     */
    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) { return this; }

    public class_4588 method_1336(int red, int green, int blue, int alpha) { return this; }

    public class_4588 method_22913(float u, float v) { return this; }

    public class_4588 method_22922(int overlay) { return this; }

    public class_4588 method_22916(int light) { return this; }

    public class_4588 method_23763(Matrix3f matrix, float x, float y, float z) { return this; }

    public void method_1344() {
    }

    public class_7433 method_1326() {
        return new class_7433();
    }

    public static class class_7433 {
    }
}

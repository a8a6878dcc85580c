// Stand-in for Minecraft's ModelPart (class_630): named children, created on first request.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_630 {
    private final Map<String, class_630> children = new HashMap<>();
    public boolean field_3665 = true;

    public class_630 method_32086(String name) {
        return children.computeIfAbsent(name, n -> new class_630());
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
    }
}

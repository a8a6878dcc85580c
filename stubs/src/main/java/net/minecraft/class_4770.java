// Stand-in for Minecraft's AbstractFireBlock (class_4770).
package net.minecraft;

public abstract class class_4770 extends class_2248 {
    public class_4770(class_4970.class_2251 settings) {
        super(settings);
    }

    public static class_2680 method_24416(class_1922 world, class_2338 pos) {
        // Never soul fire, unlike vanilla.
        return class_2246.field_10036.method_9564();
    }
}

// Stand-in for Minecraft's FenceGateBlock (class_2349): a plain block of a wood type.
package net.minecraft;

public class class_2349 extends class_2248 {
    private final class_4719 type;

    public class_2349(class_4970.class_2251 settings, class_4719 type) {
        super(settings);
        this.type = type;
    }
}

// Stand-in for Minecraft's ExperienceDroppingBlock (class_2431): a block with an experience range.
package net.minecraft;

public class class_2431 extends class_2248 {
    private final class_6019 experienceDropped;

    public class_2431(class_4970.class_2251 settings) {
        this(settings, class_6019.method_35017(0, 0));
    }

    public class_2431(class_4970.class_2251 settings, class_6019 experience) {
        super(settings);
        this.experienceDropped = experience;
    }
}

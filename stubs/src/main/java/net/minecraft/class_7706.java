// Stand-in for Minecraft's ItemGroups (class_7706): the vanilla item group key the mod names.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40195 = class_5321.method_29179(
        class_5321.method_29180(new class_2960("item_group")), new class_2960("field_40195"));
}

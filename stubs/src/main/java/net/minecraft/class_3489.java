// Stand-in for Minecraft's ItemTags (class_3489): the item tag keys the mod names.
package net.minecraft;

public class class_3489 {
    private static final class_5321<class_2378<class_1792>> ITEM = class_5321.method_29180(new class_2960("item"));
    public static final class_6862<class_1792> field_15537 = class_6862.method_40092(ITEM, new class_2960("planks"));
    public static final class_6862<class_1792> field_23802 = class_6862.method_40092(ITEM, new class_2960("stone_tool_materials"));
}

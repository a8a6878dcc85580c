// Stand-in for Minecraft's ItemGroups (class_7706): the vanilla Building Blocks tab the mod adds to (registered, no vanilla entries).
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40195 = class_5321.method_29179(
        class_5321.method_29180(new class_2960("item_group")), new class_2960("building_blocks"));

    static {
        class_2378.method_10230(class_7923.field_44687, field_40195.method_29177(),
            new class_1761.class_7913().method_47321(class_2561.method_43471("itemGroup.buildingBlocks")).method_47324());
    }
}

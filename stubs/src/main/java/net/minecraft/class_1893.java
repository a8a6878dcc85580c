// Stand-in for Minecraft's Enchantments (class_1893): the enchantments the mod names, registered under their ids.
package net.minecraft;

public class class_1893 {
    public static final class_1887 field_9113 = register("binding_curse");
    public static final class_1887 field_9118 = register("sharpness");
    public static final class_1887 field_9121 = register("knockback");

    private static class_1887 register(String id) {
        return class_2378.method_10230(class_7923.field_41176, new class_2960(id), new class_1887());
    }
}

// Stand-in for Minecraft's FilledMapItem (class_1806): map id from NBT; no map states exist here.
package net.minecraft;

public class class_1806 extends class_1792 {
    public class_1806(class_1793 settings) {
        super(settings);
    }

    public static Integer method_8003(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        return nbt != null && nbt.method_10573("map", 99) ? nbt.method_10550("map") : null;
    }

    public static Object method_7997(Integer id, class_1937 world) {
        return null;
    }
}

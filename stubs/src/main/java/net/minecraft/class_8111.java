// Stand-in for Minecraft's DamageTypes (class_8111): damage type keys.
package net.minecraft;

public interface class_8111 {
    class_5321<class_8110> field_42320 = of("lightning_bolt");

    static class_5321<class_8110> of(String id) {
        return class_5321.method_29179(class_7924.field_42534, new class_2960(id));
    }
}

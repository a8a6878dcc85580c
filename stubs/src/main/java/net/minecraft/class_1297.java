// Stand-in for Minecraft's Entity (class_1297): plain state, no game logic.
package net.minecraft;

public abstract class class_1297 implements class_1275, bond.thematic.core.transformers.PlayerGadgetInject, bond.thematic.core.transformers.PlayerQuiverInject, bond.thematic.core.transformers.PlayerAmmoInject, bond.thematic.core.transformers.ThematicInject {
    public class_1297(class_1299<?> type, class_1937 world) {
    }

    public static enum class_5529 {
        field_26999
    }

    @FunctionalInterface
    public interface class_4738 {
        void accept(class_1297 entity, double x, double y, double z);
    }
}

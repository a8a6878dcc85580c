// Stand-in for Minecraft's BlockEntity (class_2586): type, position, state, world and NBT hooks.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.cachedState = state;
    }

    public void method_31662(class_1937 world) { this.field_11863 = world; }

    public void method_11014(class_2487 nbt) {
    }

    protected void method_11007(class_2487 nbt) {
    }

    public boolean method_11004(int type, int data) { return false; }

    /**
     * Does nothing, unlike Minecraft, which flags the chunk for saving.
     */
    public void method_5431() {
    }
}

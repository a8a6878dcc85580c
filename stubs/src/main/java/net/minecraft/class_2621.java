// Stand-in for Minecraft's LootableContainerBlockEntity (class_2621): an inventory over the subclass's stack list.
package net.minecraft;

/**
 * Rolls no pending loot table before slot access, unlike Minecraft.
 */
public abstract class class_2621 extends class_2586 implements class_1263 {
    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    protected abstract class_2371<class_1799> method_11282();

    protected abstract void method_11281(class_2371<class_1799> list);

    protected abstract class_2561 method_17823();

    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

    @Override
    public boolean method_5442() {
        for (class_1799 stack : method_11282()) if (!stack.method_7960()) return false;
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) { return method_11282().get(slot); }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = class_1262.method_5430(method_11282(), slot, amount);
        if (!stack.method_7960()) method_5431();
        return stack;
    }

    @Override
    public class_1799 method_5441(int slot) { return class_1262.method_5428(method_11282(), slot); }

    /**
     * Does not clamp the stack to the max count, unlike Minecraft.
     */
    @Override
    public void method_5447(int slot, class_1799 stack) {
        method_11282().set(slot, stack);
        method_5431();
    }

    @Override
    public void method_5448() { method_11282().clear(); }
}

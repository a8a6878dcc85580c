// Stand-in for Minecraft's ScreenHandler (class_1703): slots, cursor stack, pickup/quick-move clicks; syncing is inert.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final int field_7763;
    private class_1799 cursorStack = class_1799.field_8037;
    private final class_3917<?> type;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() { return type; }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public class_1799 method_34255() { return cursorStack; }

    /**
     * Empty here; Minecraft sends the changed contents to the client.
     */
    public void method_7609(class_1263 inventory) {
    }

    /**
     * Only pickup and quick-move are handled and the button is ignored, so matching stacks swap
     * rather than merge; Minecraft also merges, splits on right-click and handles other click
     * types.
     */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (slotIndex < 0 || slotIndex >= field_7761.size()) return;
        class_1735 slot = field_7761.get(slotIndex);
        if (actionType == class_1713.field_7794) {
            method_7601(player, slotIndex);
        } else if (actionType == class_1713.field_7790) {
            class_1799 inSlot = slot.method_7677();
            if (cursorStack.method_7960() && slot.method_7674(player)) {
                cursorStack = inSlot;
                slot.method_48931(class_1799.field_8037);
                if (!inSlot.method_7960()) slot.method_7667(player, inSlot);
            } else if (inSlot.method_7960() && slot.method_7680(cursorStack)) {
                slot.method_48931(cursorStack);
                cursorStack = class_1799.field_8037;
            } else if (slot.method_7680(cursorStack) && slot.method_7674(player)) {
                slot.method_48931(cursorStack);
                cursorStack = inSlot;
            }
        }
    }

    /**
     * What the inventory cannot take is lost here; Minecraft drops it.
     */
    public void method_7595(class_1657 player) {
        if (!cursorStack.method_7960()) {
            player.method_31548().method_7394(cursorStack);
            cursorStack = class_1799.field_8037;
        }
    }

    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean moved = false;
        if (stack.method_7914() > 1) {
            for (int k = 0; k < endIndex - startIndex && !stack.method_7960(); k++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - k : startIndex + k);
                class_1799 target = slot.method_7677();
                if (!target.method_7960() && class_1799.method_31577(stack, target)) {
                    int move = Math.min(stack.method_7947(), stack.method_7914() - target.method_7947());
                    if (move > 0) {
                        target.method_7933(move);
                        stack.method_7934(move);
                        slot.method_7668();
                        moved = true;
                    }
                }
            }
        }
        for (int k = 0; k < endIndex - startIndex && !stack.method_7960(); k++) {
            class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - k : startIndex + k);
            if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
                slot.method_48931(stack.method_7971(stack.method_7947()));
                moved = true;
                break;
            }
        }
        return moved;
    }
}

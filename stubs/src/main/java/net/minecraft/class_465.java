// Stand-in for Minecraft's HandledScreen (class_465): layout fields and vanilla's render/tick order; slot clicks go to the handler.
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25267;
    protected int field_25268;
    protected int field_25269;
    protected int field_25270;
    protected int field_2776;
    protected int field_2800;
    protected final T field_2797;
    protected final class_2561 field_29347;
    @Nullable protected class_1735 field_2787;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.field_29347 = class_2561.method_43471("container.inventory");
        this.field_25267 = 8;
        this.field_25268 = 6;
        this.field_25269 = 8;
        this.field_25270 = this.field_2779 - 94;
    }

    protected void method_25426() {
        this.field_2776 = (this.field_22789 - this.field_2792) / 2;
        this.field_2800 = (this.field_22790 - this.field_2779) / 2;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_51448().method_22903();
        context.method_51448().method_46416((float) this.field_2776, (float) this.field_2800, 0.0F);
        this.method_2388(context, mouseX, mouseY);
        context.method_51448().method_22909();
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268, 4210752, false);
        context.method_51439(this.field_22793, this.field_29347, this.field_25269, this.field_25270, 4210752, false);
    }

    protected void method_2380(class_332 context, int x, int y) {
    }

    protected List<class_2561> method_51454(class_1799 stack) {
        return stack.method_7950(this.field_22787.field_1724, class_1836.field_8934);
    }

    protected void method_2383(@Nullable class_1735 slot, int slotId, int button, class_1713 actionType) {
        if (slot != null) slotId = slot.field_7874;
        this.field_22787.field_1761.method_2906(this.field_2797.field_7763, slotId, button, actionType, this.field_22787.field_1724);
    }

    protected boolean method_2384(int keyCode, int scanCode) {
        // Always false here; vanilla swaps the hovered slot with a hotbar slot when a hotbar key
        // matches.
        return false;
    }

    public T method_17577() {
        return this.field_2797;
    }

    public final void method_25393() {
        super.method_25393();
        // Calls the hook unconditionally; vanilla first checks that the player is alive and not
        // removed, and otherwise closes the screen.
        this.method_37432();
    }

    protected void method_37432() {
    }
}

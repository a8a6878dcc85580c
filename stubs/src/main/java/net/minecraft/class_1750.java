// Stand-in for Minecraft's ItemPlacementContext (class_1750): placement goes beside the clicked face.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;

    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.hit);
        this.placementPos = context.method_8037().method_10093(context.method_8038());
    }

    @Override
    public class_2338 method_8037() { return placementPos; }
}

// Stand-in for Minecraft's WorldAccess (class_1936): scheduled ticks are inert.
package net.minecraft;

public interface class_1936 extends class_4538 {
    default void method_39281(class_2338 pos, class_3611 fluid, int delay) {
    }
}

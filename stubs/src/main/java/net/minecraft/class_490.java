// Stand-in for Minecraft's InventoryScreen (class_490): the entity preview draw (inert).
package net.minecraft;

public class class_490 {
    public static void method_2486(class_332 context, int x, int y, int size, float mouseX, float mouseY, class_1309 entity) {
    }
}

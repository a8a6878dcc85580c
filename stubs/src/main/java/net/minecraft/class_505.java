// Stand-in for Minecraft's RecipeBookGhostSlots (class_505): the ghost recipe and its draw (inert).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_505 {
    @Nullable private class_1860<?> field_3079;

    public void method_2581(class_332 context, class_310 client, int x, int y, boolean notInventory, float delta) {
    }
}

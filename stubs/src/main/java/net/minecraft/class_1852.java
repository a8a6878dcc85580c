// Stand-in for Minecraft's SpecialCraftingRecipe (class_1852): id and category of a code-defined crafting recipe.
package net.minecraft;

public abstract class class_1852 implements class_1860<class_1263> {
    private final class_2960 id;

    public class_1852(class_2960 id, class_7710 category) {
        this.id = id;
    }

    @Override
    public class_2960 method_8114() { return id; }

    @Override
    public class_3956<?> method_17716() { return null; }
}

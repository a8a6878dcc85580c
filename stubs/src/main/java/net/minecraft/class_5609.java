// Stand-in for Minecraft's ModelData (class_5609): the root of an entity model's part tree; models are inert.
package net.minecraft;

public class class_5609 {
    private final class_5610 root = new class_5610();

    public class_5610 method_32111() { return root; }
}

// Stand-in for Minecraft's VoxelShape (class_265): a single box, no collision logic.
package net.minecraft;

public class class_265 {
    static final class_265 FULL = new class_265(new class_238(0, 0, 0, 1, 1, 1));
    private final class_238 box;

    class_265(class_238 box) {
        this.box = box;
    }

    @Override
    public String toString() { return "Shape" + box; }
}

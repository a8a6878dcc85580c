// Stand-in for Minecraft's RenderLayer (class_1921): a named layer, no GL state.
package net.minecraft;

public class class_1921 {
    private final String name;

    public class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_23028(class_2960 texture) {
        return new class_1921("text:" + texture);
    }

    public static class_1921 method_23576(class_2960 texture) {
        return new class_1921("entity_cutout:" + texture);
    }

    public static class_1921 method_23580(class_2960 texture) {
        return new class_1921("entity_translucent:" + texture);
    }

    /**
     * affectsOutline is ignored, so both values give the same layer.
     */
    public static class_1921 method_23592(class_2960 texture, boolean affectsOutline) {
        return new class_1921("entity_translucent_emissive:" + texture);
    }

    public static class_1921 method_25448(class_2960 texture) {
        return new class_1921("armor_cutout_no_cull:" + texture);
    }

    public static class_1921 method_34572() {
        return new class_1921("line_strip");
    }

    public String toString() {
        return name;
    }
}

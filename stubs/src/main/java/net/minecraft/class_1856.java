// Stand-in for Minecraft's Ingredient (class_1856): matches listed items or a tag.
package net.minecraft;

import java.util.List;

public class class_1856 {
    private final List<class_1792> items;
    private final class_6862<class_1792> tag;

    private class_1856(List<class_1792> items, class_6862<class_1792> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(java.util.Arrays.stream(items).map(class_1935::method_8389).toList(), null);
    }

    public static class_1856 method_8106(class_6862<class_1792> tag) {
        return new class_1856(List.of(), tag);
    }

    /**
     * Ignores the tag, so tag ingredients never match, unlike vanilla.
     */
    public boolean method_8093(class_1799 stack) {
        return items.contains(stack.method_7909());
    }
}

// Stand-in for Minecraft's Registries (class_7923): the static registries the mod and the stand-ins use.
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_2248> field_41175 = create("block");
    public static final class_7922<class_1299> field_41177 = create("entity_type");
    public static final class_7922<class_1792> field_41178 = create("item");
    public static final class_7922<class_1887> field_41176 = create("enchantment");
    public static final class_2378<class_2396> field_41180 = create("particle_type");
    public static final class_2378<class_2591> field_41181 = create("block_entity_type");
    public static final class_2378<class_1320> field_41190 = create("attribute");
    public static final class_2378<class_1761> field_44687 = create("item_group");
    public static final class_2378<class_3917<?>> field_41187 = create("menu");
    public static final class_2378<class_1291> field_41174 = create("mob_effect");

    /**
     * No default id here, unlike vanilla's block, item and entity type registries, which fall back
     * to one.
     */
    private static <T> class_2370<T> create(String name) {
        return new class_2370<>(class_5321.method_29180(new class_2960(name)));
    }
}

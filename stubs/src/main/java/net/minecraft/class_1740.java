// Stand-in for Minecraft's ArmorMaterials (class_1740): the gold armor material.
package net.minecraft;

public enum class_1740 implements class_1741 {
    field_7897("gold", 7, new int[]{2, 5, 3, 1}, 25);

    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};
    private final String name;
    private final int durabilityMultiplier;
    private final int[] protection;
    private final int enchantability;

    class_1740(String name, int durabilityMultiplier, int[] protection, int enchantability) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protection = protection;
        this.enchantability = enchantability;
    }

    @Override
    public int method_48402(class_1738.class_8051 type) { return BASE_DURABILITY[type.ordinal()] * durabilityMultiplier; }

    @Override
    public int method_48403(class_1738.class_8051 type) { return protection[type.ordinal()]; }

    @Override
    public int method_7699() { return enchantability; }

    /**
     * No equip sound here; Minecraft's gold material plays the gold armor equip sound.
     */
    @Override
    public class_3414 method_7698() { return null; }

    @Override
    public class_1856 method_7695() { return class_1856.method_8091(class_1802.field_8695); }

    @Override
    public String method_7694() { return name; }

    @Override
    public float method_7700() { return 0.0F; }

    @Override
    public float method_24355() { return 0.0F; }
}

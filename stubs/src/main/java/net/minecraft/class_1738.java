// Stand-in for Minecraft's ArmorItem (class_1738): durability from the armor material unless the settings give one.
package net.minecraft;

public class class_1738 extends class_1792 {
    public class_1738(class_1741 material, class_8051 type, class_1793 settings) {
        super(settings.maxDamage == 0 ? settings.method_7895(material.method_48402(type)) : settings);
    }

    public enum class_8051 {
        field_41934, field_41935
    }
}

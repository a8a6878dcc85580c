// Stand-in for Minecraft's Enchantment (class_1887): identity only, registered in class_7923.field_41176.
package net.minecraft;

public class class_1887 {
}

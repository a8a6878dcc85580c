// Stand-in for Minecraft's BuiltinModelItemRenderer (class_756): inert.
package net.minecraft;

public class class_756 {
}

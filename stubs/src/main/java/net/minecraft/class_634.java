// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): only a parameter type of Fabric's client packet handlers.
package net.minecraft;

public class class_634 {
}

// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244): plain state, no game logic.
package net.minecraft;

public class class_3244 {
}

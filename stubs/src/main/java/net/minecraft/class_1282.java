// Stand-in for Minecraft's DamageSource (class_1282): plain state, no game logic.
package net.minecraft;

public class class_1282 {
}

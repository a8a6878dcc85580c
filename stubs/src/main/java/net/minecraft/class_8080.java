// Stand-in for Minecraft's LimbAnimator (class_8080): plain state, no game logic.
package net.minecraft;

public class class_8080 {
}

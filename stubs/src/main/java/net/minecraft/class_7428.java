// Stand-in for Minecraft's PlayerPublicKey (class_7428): plain state, no game logic.
package net.minecraft;

public record class_7428() {
}

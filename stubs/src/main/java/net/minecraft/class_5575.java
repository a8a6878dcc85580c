// Stand-in for Minecraft's TypeFilter (class_5575): plain state, no game logic.
package net.minecraft;

public interface class_5575<B, T extends B> {
}

// Stand-in for Minecraft's MinecraftServer: a plain holder of the player list and a task runner.
package net.minecraft.server;

public class MinecraftServer {
}

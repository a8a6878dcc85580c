// Stand-in for Minecraft's ServerPlayerEntity (class_3222): plain state, no game logic.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(server.MinecraftServer server, class_3218 world, com.mojang.authlib.GameProfile profile) {
        super(world, null, 0f, profile);
    }
}

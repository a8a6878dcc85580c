// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a player bound to its server and network handler.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3244 field_13987;
    private final MinecraftServer server;
    private int syncId;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, null, 0.0f, profile);
        this.server = server;
    }

    @Override
    public java.util.OptionalInt method_17355(class_3908 factory) {
        if (factory == null) {
            return java.util.OptionalInt.empty();
        }
        this.syncId = this.syncId % 100 + 1;
        this.field_7512 = factory.createMenu(syncId, this.method_31548(), this);
        return this.field_7512 == null ? java.util.OptionalInt.empty() : java.util.OptionalInt.of(syncId);
    }

    public MinecraftServer method_5682() {
        return server;
    }
}

// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a player bound to its server and network handler.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3244 field_13987;
    private final MinecraftServer server;
    private int syncId;
    private final java.util.List<class_1799> sent = new java.util.ArrayList<>();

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
        class_310 client = class_310.method_1551();
        if (this.field_7512 != null && client != null && client.field_1724 != null && client.field_1724.method_5667().equals(this.method_5667())) {
            class_3929.method_17541(this.field_7512.method_17358(), client, syncId, factory.method_5476());
        }
        return this.field_7512 == null ? java.util.OptionalInt.empty() : java.util.OptionalInt.of(syncId);
    }

    // vanilla's tick sends changed slots of the player's screen handler (sendContentUpdates): the client's player gets a copy
    @Override
    public void method_5773() {
        super.method_5773();
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null || !client.field_1724.method_5667().equals(this.method_5667())) return;
        for (int i = 0; i < this.method_31548().method_5439(); i++) {
            class_1799 stack = this.method_31548().method_5438(i);
            if (sent.size() <= i) sent.add(class_1799.field_8037);
            if (class_1799.method_31577(stack, sent.get(i)) && stack.method_7947() == sent.get(i).method_7947()) continue;
            sent.set(i, stack.method_7972());
            client.field_1724.method_31548().method_5447(i, stack.method_7972());
        }
    }

    // vanilla onDeath: the death message goes to the players' chat (PlayerManager.broadcast), here the one client
    @Override
    public void method_6078(class_1282 source) {
        class_310 client = class_310.method_1551();
        if (client != null && client.field_1724 != null) client.field_1724.method_43496(source.method_5506(this));
        super.method_6078(source);
    }

    // vanilla copyFrom, where Fabric fires COPY_FROM; the mod's listener copies what it keeps
    public void method_14203(class_3222 oldPlayer, boolean alive) {
        net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(oldPlayer, this, alive);
    }

    public MinecraftServer method_5682() {
        return server;
    }
}

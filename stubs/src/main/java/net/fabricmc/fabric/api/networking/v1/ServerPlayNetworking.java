// Stand-in for Fabric API's ServerPlayNetworking: one JVM like single player; sends reach the client receiver directly.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new ConcurrentHashMap<>();

    private ServerPlayNetworking() {
    }

    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    /** Reaches the client receiver when the player is the client's own player (matched by UUID); else dropped. */
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        class_310 client = class_310.method_1551();
        if (client != null && client.field_1724 != null && client.field_1724.method_5667().equals(player.method_5667())) {
            ClientPlayNetworking.receive(channel, buf);
        }
    }

    /** Delivers a client packet to the server receiver with the integrated server's player of the client; else dropped. */
    public static void receive(class_2960 channel, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channel);
        class_310 client = class_310.method_1551();
        if (handler == null || client == null || client.field_1724 == null || client.method_1576() == null) {
            return;
        }
        MinecraftServer server = client.method_1576();
        for (class_3222 player : server.method_3760().method_14571()) {
            if (player.method_5667().equals(client.field_1724.method_5667())) {
                handler.receive(server, player, player.field_13987, PacketByteBufs.copy(buf), (id, reply) -> send(player, id, reply));
                return;
            }
        }
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
    }
}

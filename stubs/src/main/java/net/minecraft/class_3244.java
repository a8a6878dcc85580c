// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244): binds a server player to its server; vanilla packets are recorded, not transported.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3244 {
    public final class_3222 field_14140;
    private final MinecraftServer server;
    public final List<class_2596<?>> sentPackets = new ArrayList<>();

    public class_3244(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.field_14140 = player;
        player.field_13987 = this;
    }

    public void method_14364(class_2596<?> packet) {
        sentPackets.add(packet);
    }
}

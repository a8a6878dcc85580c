// Stand-in for Minecraft's PlayerManager (class_3324): the list of joined server players.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    // vanilla respawnPlayer: a new entity for the same profile takes the old one's place
    public class_3222 method_14556(class_3222 player, boolean alive) {
        players.remove(player);
        player.method_31472();
        class_3222 fresh = new class_3222(server, (class_3218) player.method_37908(), player.method_7334());
        fresh.method_14203(player, alive);
        fresh.method_37908().method_8649(fresh);
        players.add(fresh);
        return fresh;
    }

    public List<class_3222> method_14571() {
        return players;
    }
}

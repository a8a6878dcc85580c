// Stand-in for Minecraft's ServerWorld (class_3218): the server-side world; its tick ticks the entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server) {
        super(false);
    }

    @Override
    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_3222 p) players.add(p);
        return players;
    }

    public class_1297 method_14190(UUID uuid) {
        for (class_1297 e : entities) if (e.method_5667().equals(uuid)) return e;
        return null;
    }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        for (class_1297 e : new ArrayList<>(entities)) {
            if (e.method_31481() || e.method_5765()) continue;
            e.method_5773();
            for (class_1297 p : new ArrayList<>(e.method_5685())) p.method_5842();
        }
        entities.removeIf(class_1297::method_31481);
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Always 0 here; vanilla sends the particles to nearby players and returns how many
        // received them.
        return 0;
    }

    /**
     * Ignores its arguments; vanilla changes the weather.
     */
    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
    }
}

// Stand-in for Minecraft's MinecraftServer: holds the resource manager and the player manager; tasks run at once (one thread),
// and one that throws is logged, as the game's task executor does.
package net.minecraft.server;

import net.minecraft.class_3300;
import net.minecraft.class_3324;
import net.minecraft.class_6860;
import org.slf4j.LoggerFactory;

public class MinecraftServer {
    private final class_6860 resourceManager;
    private final class_3324 playerManager = new class_3324(this);

    public MinecraftServer(class_6860 resourceManager) {
        this.resourceManager = resourceManager;
    }

    public class_3300 method_34864() {
        return resourceManager;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public void execute(Runnable task) {
        try {
            task.run();
        } catch (RuntimeException e) {
            LoggerFactory.getLogger("Minecraft").error("Error executing task on Server", e);
        }
    }
}

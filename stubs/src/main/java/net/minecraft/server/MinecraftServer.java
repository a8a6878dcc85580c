// Stand-in for Minecraft's MinecraftServer: holds the resource manager and the player manager; tasks run at once (one thread).
package net.minecraft.server;

import net.minecraft.class_3300;
import net.minecraft.class_3324;
import net.minecraft.class_6860;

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
        task.run();
    }
}

/*
 * Server handler for a recipe pick in the suit bench: it reads an int index and hands it to the
 * player's open bench menu on the server thread.
 */
package bond.thematic.core.network;

import bond.thematic.core.screen.SuitBenchScreenHandler;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

/** The recipe picked in the suit bench screen, applied to the player's open bench menu. */
public class C2SSuitRecipeSelect implements ServerPlayNetworking.PlayChannelHandler {
    @Override
    public void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender) {
        // Read before scheduling, while the buffer is still valid. The lambda only captures the
        // int.
        int index = buf.readInt();
        server.execute(() -> {
            // If the open menu is not a suit bench, the index is dropped.
            if (player.field_7512 instanceof SuitBenchScreenHandler suitBench) {
                suitBench.setRecipeIndex(index);
            }
        });
    }
}

/*
 * Server reply to the client's quiver check. On the server thread the quiver inventory's list is
 * put under "quiver_items" and sent on UPDATE_INVENTORIES.
 */
package bond.thematic.core.network;

import bond.thematic.core.constant.Mod;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

/** Answers the client's check by sending the player's quiver list on UPDATE_INVENTORIES. */
public class CheckArrowReceiver implements ServerPlayNetworking.PlayChannelHandler {
    @Override
    public void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender) {
        // Works on the server thread. The incoming buffer carries nothing and is not read.
        server.execute(() -> {
            class_2540 buffer = PacketByteBufs.create();
            class_2487 nbt = new class_2487();
            // ClientNetwork looks for exactly this key. Because the packet holds only this list,
            // the client's gadget and ammo inventories are untouched.
            nbt.method_10566("quiver_items", player.getQuiverInventory().method_7660());
            buffer.method_10794(nbt);
            ServerPlayNetworking.send(player, Mod.UPDATE_INVENTORIES, buffer);
        });
    }
}

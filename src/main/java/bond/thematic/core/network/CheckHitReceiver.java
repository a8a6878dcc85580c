/*
 * Server handler for a missed swing: on the server thread it resets the worn suit's combo counter
 * to zero if the player has martial_arts.
 */
package bond.thematic.core.network;

import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

/** A martial arts swing that hit nothing: the miss breaks the combo. */
public class CheckHitReceiver implements ServerPlayNetworking.PlayChannelHandler {
    @Override
    public void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender) {
        server.execute(() -> {
            class_1799 stack = ThematicHelper.getArmorStack(player);
            // Without a suit stack there is nowhere to store the count. Without martial_arts the
            // count is not used, so either case returns.
            if (stack == null || !ThematicAbility.hasAbility(player, "martial_arts")) return;
            // Storing 0 restarts the combo, so the next hit counts from zero.
            ThematicAbility.storeInteger(stack, "combo_hits", 0);
        });
    }
}

/*
 * Client handler for an effect burst. It reads a block position and a kind name, maps the kind to
 * a particle, and spawns eight particles with random offsets inside that block.
 */
package bond.thematic.core.network;

import bond.thematic.core.registries.particle.ParticleRegistry;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_634;

/** Spawns the burst of client particles named by the kind at the sent block. */
public class ParticleS2CReceiver implements ClientPlayNetworking.PlayChannelHandler {
    @Override
    public void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        // Position first, then the kind string, in the order the sender writes them.
        class_2338 pos = buf.method_10811();
        String kind = buf.method_19772();
        client.execute(() -> {
            // Without a loaded world there is nothing to spawn into.
            if (client.field_1687 == null) return;
            class_2394 particle = switch (kind) {
                case "ELECTRIC" -> ParticleRegistry.SHOCK_PARTICLE;
                case "FLAME" -> class_2398.field_11240;
                case "EXPLOSION" -> class_2398.field_11236;
                case "FREEZE" -> ParticleRegistry.FREEZE_PARTICLE;
                // SMOKE and SMOKE2 both give the same smoke particle.
                case "SMOKE", "SMOKE2" -> ParticleRegistry.SMOKE_PARTICLE;
                // An unknown kind gives null and is dropped below, without an error.
                default -> null;
            };
            if (particle == null) return;
            for (int i = 0; i < 8; i++) {
                // Each coordinate is the block's corner plus a random value from 0 up to 1, so the
                // particles stay inside the block. Horizontal speed falls between -0.1 and 0.1,
                // and vertical speed between 0 and 0.1, so they drift upward.
                client.field_1687.method_8406(particle, pos.method_10263() + Math.random(), pos.method_10264() + Math.random(), pos.method_10260() + Math.random(),
                        (Math.random() - 0.5) * 0.2, Math.random() * 0.1, (Math.random() - 0.5) * 0.2);
            }
        });
    }
}

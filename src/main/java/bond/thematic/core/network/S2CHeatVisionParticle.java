/*
 * Client handler for heat vision: it reads the hit point as a vector and spawns four RED_LASER
 * particles there on the client thread.
 */
package bond.thematic.core.network;

import bond.thematic.core.registries.particle.ParticleRegistry;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.joml.Vector3f;

/** The heat vision beam's hit point: red laser sparks there. */
public class S2CHeatVisionParticle implements ClientPlayNetworking.PlayChannelHandler {
    @Override
    public void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        // Read on the network thread, before the buffer is released.
        Vector3f hit = buf.method_49069();
        client.execute(() -> {
            if (client.field_1687 == null) return;
            for (int i = 0; i < 4; i++) {
                // All four start at the exact hit point. Horizontal speed falls between -0.05 and
                // 0.05, and upward speed between 0 and 0.1.
                client.field_1687.method_8406(ParticleRegistry.RED_LASER, hit.x(), hit.y(), hit.z(),
                        (Math.random() - 0.5) * 0.1, Math.random() * 0.1, (Math.random() - 0.5) * 0.1);
            }
        });
    }
}

/*
 * Arrow that ends in a smoke cloud. On a block or entity impact it gives every target within
 * radius 4 a 60-tick effect at amplifier 2. It then sends a SMOKE particle packet on JL1.PARTICLE
 * for each position GadgetUtil.applyCircle yields within radius 5. The arrow is removed on every
 * collision except a miss.
 */
package bond.thematic.core.arrow;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.registries.armors.arrow.ThematicArrow;
import bond.thematic.core.util.GadgetUtil;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_239;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class Smoke extends ThematicArrow {

    public Smoke(String throwableID, float cooldown) {
        super(throwableID, cooldown);
    }

    @Override
    public void onCollision(class_1297 entity, class_239 hitResult) {
        // A miss returns early and skips the removal at the bottom of the method.
        if (hitResult.method_17783().equals(class_239.class_240.field_1333)) {
            return;
        }
        if (hitResult.method_17783().equals(class_239.class_240.field_1332) || hitResult.method_17783().equals(class_239.class_240.field_1331)) {

            GadgetUtil.effectCircle(entity.method_37908(), hitResult.method_17784(), 4).forEach(target -> {
                // No identity check is made here, unlike the other circle arrows, so the arrow
                // entity gets the effect too if effectCircle returns it.
                target.method_6092(new class_1293(class_1294.field_5919, 60, 2, false, false));
            });

            // Tell every player tracking each block in the cloud to spawn smoke particles there
            GadgetUtil.applyCircle(hitResult.method_17784(), 5).forEach(block -> {
                // Each position gets its own buffer, written as the block position first and the
                // "SMOKE" string second.
                class_2540 buffer = PacketByteBufs.create();
                buffer.method_10807(block);
                buffer.method_10814("SMOKE");
                // The cast requires this to run on the server world, and each packet goes only to
                // players tracking that block position.
                for (class_3222 serverPlayer : PlayerLookup.tracking((class_3218) entity.method_37908(), block)) {
                    ServerPlayNetworking.send(serverPlayer, JL1.PARTICLE, buffer);
                }
            });
        }
        // Reached for block, entity and any other type that is not a miss.
        entity.method_31472();
    }
}

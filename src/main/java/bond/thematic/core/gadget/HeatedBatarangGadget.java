/*
 * A heated batarang with damage 7 that calls method_5639(3) on the entity it hits. On a field_1332
 * or field_1331 collision, it makes the same call on each entity within radius 2 except the owner,
 * and sends "FLAME" particle packets over a radius-2 circle. Each collision except field_1333 ends
 * with method_31472 on the projectile.
 */
package bond.thematic.core.gadget;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.registries.armors.gadget.ThematicGadget;
import bond.thematic.core.registries.entity.ThematicThrowableEntity;
import bond.thematic.core.util.GadgetUtil;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

public class HeatedBatarangGadget extends ThematicGadget {
    public HeatedBatarangGadget(String throwableID, Type type, float cooldown) {
        super(throwableID, type, cooldown);
        // Set after super runs, so 7 replaces the base value.
        damage = 7;
    }

    @Override
    public void onCollision(ThematicThrowableEntity entity, class_239 hitResult) {
        // This early return also skips the method_31472 at the end of the method.
        if (hitResult.method_17783().equals(class_239.class_240.field_1333)) return;
        if (hitResult.method_17783().equals(class_239.class_240.field_1332) || hitResult.method_17783().equals(class_239.class_240.field_1331)) {
            GadgetUtil.effectCircle(entity.method_37908(), hitResult.method_17784(), 2).forEach(target -> {
                if (entity.method_24921() != null) {
                    // If method_24921 returns null, no entity is affected and only the particles
                    // appear.
                    if (target != entity.method_24921()) target.method_5639(3);
                }
            });

            GadgetUtil.applyCircle(hitResult.method_17784(), 2).forEach(block -> {
                // The local method_8406 call is placed one block above each position, the same
                // position the packet carries.
                entity.method_37908().method_8406(class_2398.field_11240, block.method_10263(), block.method_10264() + 1, block.method_10260(), 0.0, 1.0, 0.0);
                class_2540 buf = PacketByteBufs.create();
                buf.method_10807(new class_2338(block.method_10263(), block.method_10264() + 1, block.method_10260()));
                buf.method_10814("FLAME");
                for (class_3222 player : PlayerLookup.tracking((class_3218) entity.method_37908(), block)) {
                    ServerPlayNetworking.send(player, JL1.PARTICLE, buf);
                }
            });
        }
        entity.method_31472();
    }


    @Override
    public void onEntityHit(class_1297 entity, class_1297 attacker, class_3966 entityHitResult) {
        // method_5639(3) is applied before the shared hit handling in super.onEntityHit runs.
        entityHitResult.method_17782().method_5639(3);
        super.onEntityHit(entity, attacker, entityHitResult);
    }
}

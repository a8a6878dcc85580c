/*
 * An explosive batarang that calls method_8437 in two cases: on an entity hit, with power 1.5f at
 * the hit position, and on a field_1332 collision, with 2.0f. Both calls use field_40888 and are
 * followed by method_31472. Both field_1332 and field_1331 collisions also send "EXPLOSION"
 * particle packets over a radius-4 circle around the hit point.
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
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

public class ExplosiveBatarangGadget extends ThematicGadget {
    public ExplosiveBatarangGadget(String throwableID, Type type, float cooldown) {
        super(throwableID, type, cooldown);
    }

    @Override
    public void onEntityHit(class_1297 entity, class_1297 attacker, class_3966 entityHitResult) {
        // The explosion and method_31472 run before super.onEntityHit, so the base handling
        // receives a projectile that has already gone through method_31472.
        entity.method_37908().method_8437(entity, entityHitResult.method_17784().field_1352, entityHitResult.method_17784().field_1351, entityHitResult.method_17784().field_1350, 1.5f, class_1937.class_7867.field_40888);
        entity.method_31472();
        super.onEntityHit(entity, attacker, entityHitResult);
    }

    @Override
    public void onCollision(ThematicThrowableEntity projectile, class_239 hitResult) {
        if (hitResult.method_17783().equals(class_239.class_240.field_1332) || hitResult.method_17783().equals(class_239.class_240.field_1331)) {
            // The radius is 4 here, against 2 in the other gadgets. The packet carries the block
            // position itself rather than the position one above.
            GadgetUtil.applyCircle(hitResult.method_17784(), 4).forEach(block -> {
                class_2540 buf = PacketByteBufs.create();
                buf.method_10807(block);
                buf.method_10814("EXPLOSION");
                for (class_3222 player : PlayerLookup.tracking((class_3218) projectile.method_37908(), block)) {
                    ServerPlayNetworking.send(player, JL1.PARTICLE, buf);
                }
            });
        }
        // Only field_1332 collisions explode and call method_31472 in this method. A field_1331
        // collision gets only the particles above.
        if (hitResult.method_17783().equals(class_239.class_240.field_1332)) {
            projectile.method_37908().method_8437(projectile, hitResult.method_17784().field_1352, hitResult.method_17784().field_1351, hitResult.method_17784().field_1350, 2.0f, class_1937.class_7867.field_40888);
            projectile.method_31472();
        }
    }
}

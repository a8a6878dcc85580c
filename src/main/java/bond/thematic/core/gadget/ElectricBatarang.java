/*
 * An electric batarang with damage set to 4. On a field_1332 or field_1331 collision, it sends
 * "ELECTRIC" particle packets over a radius-2 circle around the hit point, then gives each entity
 * in that radius except the owner a STUN effect with duration 30 and amplifier 0. On an entity
 * hit, after the shared handling, a struck class_1548 gets method_5800 called with a new
 * class_1538 made in the target's world.
 */
package bond.thematic.core.gadget;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.registries.armors.gadget.ThematicGadget;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.registries.entity.ThematicThrowableEntity;
import bond.thematic.core.util.GadgetUtil;

import java.util.Random;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1548;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

public class ElectricBatarang extends ThematicGadget {
    public ElectricBatarang(String throwableID, Type type, float cooldown) {
        super(throwableID, type, cooldown);
        // Set after super runs, so this value replaces whatever the base constructor assigned.
        damage = 4;
    }
    private final Random random = new Random();

    @Override
    public void onCollision(ThematicThrowableEntity entity, class_239 hitResult) {
        // This override calls neither super.onCollision nor method_31472, unlike the EMP and flash
        // grenades. Other result types do nothing here.
        if (hitResult.method_17783().equals(class_239.class_240.field_1332) || hitResult.method_17783().equals(class_239.class_240.field_1331)) {
            // Each position gets a local method_8494 call at its own coordinates and a packet that
            // carries the position one block higher.
            GadgetUtil.applyCircle(hitResult.method_17784(), 2).forEach(block -> {
                entity.method_37908().method_8494(class_2398.field_29644, block.method_10263(), block.method_10264(), block.method_10260(), 0.0, 1.0, 0.0);
                class_2540 buf = PacketByteBufs.create();
                buf.method_10807(new class_2338(block.method_10263(), block.method_10264() + 1, block.method_10260()));
                buf.method_10814("ELECTRIC");
                // The world is cast to class_3218, so this expects a server world.
                for (class_3222 player : PlayerLookup.tracking((class_3218) entity.method_37908(), block)) {
                    ServerPlayNetworking.send(player, JL1.PARTICLE, buf);
                }
            });

            // Particles go out before any stun is applied. If method_24921 returns null, no entity
            // is stunned.
            GadgetUtil.effectCircle(entity.method_37908(), hitResult.method_17784(), 2).forEach(target -> {
                if (entity.method_24921() != null) {
                    if (target != entity.method_24921()) target.method_6092(new class_1293(EffectRegistry.STUN, 30, 0));
                }
            });
        }
    }

    @Override
    public void onEntityHit(class_1297 entity, class_1297 attacker, class_3966 entityHitResult) {
        super.onEntityHit(entity, attacker, entityHitResult);
        // The pattern match checks and casts in one step. The cast of the projectile's world to
        // class_3218 again expects a server world.
        if (entityHitResult.method_17782() instanceof class_1548 creeper) {
            creeper.method_5800((class_3218) entity.method_37908(), new class_1538(class_1299.field_6112, entityHitResult.method_17782().method_37908()));
        }
    }
}

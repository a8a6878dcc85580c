/*
 * Shocks an area when the projectile hits a block or an entity, and does nothing for other hit
 * types. Each position within radius 3 gets a local particle. Tracking players also receive an
 * ELECTRIC particle packet aimed one block above that position. Every entity in the radius other
 * than the projectile gets a one-second stun and a six-second vanilla effect. The projectile is
 * not discarded here.
 */
package bond.thematic.core.arrow;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.registries.armors.arrow.ThematicArrow;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.util.GadgetUtil;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class Electric extends ThematicArrow {
	public Electric(String throwableID, float cooldown) {
		super(throwableID, cooldown);
	}
	
	@Override
	public void onCollision(class_1297 entity, class_239 hitResult) {
		if (hitResult.method_17783().equals(class_239.class_240.field_1332) || hitResult.method_17783().equals(class_239.class_240.field_1331)) {
			GadgetUtil.applyCircle(hitResult.method_17784(), 3).forEach(
					block -> {
						// The local particle sits at the block's integer coordinates and moves
						// upward with velocity 1.0, unlike the packet, which targets one block
						// higher.
						entity.method_37908().method_8494(class_2398.field_29644, block.method_10263(), block.method_10264(), block.method_10260(), 0.0, 1.0, 0.0);
						class_2540 buf = PacketByteBufs.create();
						// Each position gets its own buffer, and that same buffer is sent to every
						// player tracking the position.
						buf.method_10807(new class_2338(block.method_10263(), block.method_10264() + 1, block.method_10260()));
						buf.method_10814("ELECTRIC");
						for (class_3222 player : PlayerLookup.tracking((class_3218) entity.method_37908(), block)) {
							ServerPlayNetworking.send(player, JL1.PARTICLE, buf);
						}
					}
			);
			
			GadgetUtil.effectCircle(entity.method_37908(), hitResult.method_17784(), 3).forEach(
					target -> {
						if (entity != target) {
							// Durations are in ticks: 20 is one second, 120 is six.
							target.method_6092(new class_1293(EffectRegistry.STUN, 20, 0));
							target.method_6092(new class_1293(class_1294.field_5909, 120, 0));
						}
					}
			);
		}
	}
}

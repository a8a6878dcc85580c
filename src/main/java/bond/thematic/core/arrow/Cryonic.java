/*
 * Freezes an area when the projectile lands on a block or an entity. Living targets within radius
 * 3 get a freeze effect. Every position in that radius is sent to nearby clients as a FREEZE
 * particle spot. Air above a non-air block also gets an icy block of random height, but only if
 * the thrower is a player allowed to place there. Misses return without removing the projectile,
 * and every other hit type ends with it discarded.
 */
package bond.thematic.core.arrow;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.block.BlockIcy;
import bond.thematic.core.registries.armors.arrow.ThematicArrow;
import bond.thematic.core.registries.block.BlockRegistry;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.registries.entity.ThematicThrowableEntity;
import bond.thematic.core.util.GadgetUtil;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_239;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class Cryonic extends ThematicArrow {
	public Cryonic(String throwableID, float cooldown) {
		super(throwableID, cooldown);
	}
	
	@Override
	public void onCollision(class_1297 entity, class_239 hitResult) {
		if (hitResult.method_17783().equals(class_239.class_240.field_1333)) return;
		if (
				hitResult.method_17783().equals(class_239.class_240.field_1332) ||
				hitResult.method_17783().equals(class_239.class_240.field_1331)
		) {
			// Lasts 80 ticks at amplifier 1; the two false flags switch off the ambient marker and
			// the effect particles.
			GadgetUtil.effectCircle(entity.method_37908(), hitResult.method_17784(), 3).forEach(
					target -> target.method_6092(new class_1293(EffectRegistry.FREEZE, 80, 1, false, false))
			);
			
			GadgetUtil.applyCircle(hitResult.method_17784(), 3).forEach(
					block -> {
						// Each position gets a fresh buffer holding the position and the FREEZE
						// tag, sent to every player tracking that position. The cast assumes the
						// projectile is in a server world.
						class_2540 buf = PacketByteBufs.create();
						buf.method_10807(block);
						buf.method_10814("FREEZE");
						for (class_3222 player : PlayerLookup.tracking((class_3218) entity.method_37908(), block)) {
							ServerPlayNetworking.send(player, JL1.PARTICLE, buf);
						}
						if (entity instanceof ThematicThrowableEntity throwableEntity) {
							class_1297 owner = throwableEntity.method_24921();
							// ice layers only form on air above a solid block where the owner may place
							if (owner instanceof class_1657 player) {
								// All three checks must pass: the spot is air, the block below is
								// not air, and the owner may place the item's default stack there
								// facing their horizontal direction.
								if (
										entity.method_37908().method_8320(block).method_26204() == class_2246.field_10124 &&
												entity.method_37908().method_8320(block.method_10087(1)).method_26204() != class_2246.field_10124 &&
												player.method_7343(block, player.method_5735(), getItem().method_7854())
								) {
									// The block is placed and then read back, so the layer count
									// is only set if the icy block actually took the spot.
									entity.method_37908().method_8501(block, BlockRegistry.ICY_BLOCK.method_9564());
									class_2680 blockState = entity.method_37908().method_8320(block);
									if (blockState.method_26204() == BlockRegistry.ICY_BLOCK) {
										entity.method_37908().method_8501(
												block,
												blockState.method_11657(BlockIcy.LAYERS, random.nextInt(4) + 1)
										);
									}
								}
							}
						}
					}
			);
		}
		// Runs for block hits, entity hits and any other hit type that is not a miss.
		entity.method_31472();
	}
}

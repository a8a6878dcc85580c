/*
 * Slows a struck entity by halving its current velocity. A living target also gets a very short
 * stun before the shared hit handling runs.
 */
package bond.thematic.core.arrow;

import bond.thematic.core.registries.armors.arrow.ThematicArrow;
import bond.thematic.core.registries.effect.EffectRegistry;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3966;

public class Boxing extends ThematicArrow {
	public Boxing(String throwableID, float cooldown) {
		super(throwableID, cooldown);
	}
	
	@Override
	public void onEntityHit(class_1297 projectile, class_1297 attacker, class_3966 entityHitResult) {
		// A hit with no entity returns here, so the shared hit handling is skipped as well.
		if (entityHitResult.method_17782() == null) return;
		class_1297 entity = entityHitResult.method_17782();
		entity.method_18799(entity.method_18798().method_1021(0.5));
		if (entity instanceof class_1309 livingEntity) {
			// Lasts 4 ticks at amplifier 1, which is effect level 2.
			livingEntity.method_6092(new class_1293(EffectRegistry.STUN, 4, 1));
		}
		super.onEntityHit(projectile, attacker, entityHitResult);
	}
}

/*
 * Explodes at the impact point with power 2.0 and then removes the projectile. On an entity hit
 * the explosion happens before the shared hit handling. On a collision only block hits explode, so
 * other hit types leave the projectile in place there.
 */
package bond.thematic.core.arrow;

import bond.thematic.core.registries.armors.arrow.ThematicArrow;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_3966;

public class Explosive extends ThematicArrow {
	public Explosive(String throwableID, float cooldown) {
		super(throwableID, cooldown);
	}
	
	@Override
	public void onEntityHit(class_1297 projectile, class_1297 attacker, class_3966 entityHitResult) {
		projectile.method_37908().method_8437(
				projectile,
				entityHitResult.method_17784().field_1352,
				entityHitResult.method_17784().field_1351,
				entityHitResult.method_17784().field_1350,
				2.0f,
				class_1937.class_7867.field_40888
		);
		
		// The projectile is discarded before the shared handler runs, so that handler receives an
		// already removed projectile.
		projectile.method_31472();
		super.onEntityHit(projectile, attacker, entityHitResult);
	}
	
	@Override
	public void onCollision(class_1297 projectile, class_239 hitResult) {
		if (hitResult.method_17783().equals(class_239.class_240.field_1332)) {
			projectile.method_37908().method_8437(
					projectile,
					hitResult.method_17784().field_1352,
					hitResult.method_17784().field_1351,
					hitResult.method_17784().field_1350,
					2.0f,
					class_1937.class_7867.field_40888
			);
			
			projectile.method_31472();
		}
	}
}

/*
 * Acts as a grappling hook. Hitting an entity marks the projectile as attached and stores that
 * entity's position in tracked data. While attached, each tick pulls the living owner toward the
 * hook unless the owner is sneaking. Once the owner is within one block, the hook is released
 * through the grapple gun stack held in tracked data and then discarded. A hook whose owner is
 * missing or not living is discarded on its next tick.
 */
package bond.thematic.core.arrow;

import bond.thematic.core.registries.armors.arrow.ThematicArrow;
import bond.thematic.core.registries.entity.ThematicArrowEntity;
import bond.thematic.core.weapon.GrappleGun;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class Grapple extends ThematicArrow {
	public Grapple(String throwableID, float cooldown) {
		super(throwableID, cooldown);
	}
	
	@Override
	public void onEntityHit(class_1297 projectile, class_1297 attacker, class_3966 entityHitResult) {
		if (entityHitResult.method_17782() != null) {
			projectile.method_5841().method_12778(ThematicArrowEntity.ATTACHED, true);
			// The int casts truncate toward zero, so x = -2.7 is stored as -2, not -3.
			projectile.method_5841().method_12778(
					ThematicArrowEntity.HIT,
					new class_2338(new class_2382(
							(int) entityHitResult.method_17782().method_19538().field_1352,
							(int) entityHitResult.method_17782().method_19538().field_1351,
							(int) entityHitResult.method_17782().method_19538().field_1350
					))
			);
		}
		super.onEntityHit(projectile, attacker, entityHitResult);
	}
	
	@Override
	public void onCollision(class_1297 projectile, class_239 hitResult) {
		super.onCollision(projectile, hitResult);
	}
	
	@Override
	public void onBlockHit(class_3965 blockHitResult) {
		super.onBlockHit(blockHitResult);
	}
	
	@Override
	public void tick() {
		// The shared tick runs first, so the pull uses this tick's updated positions.
		super.tick();
		// pull the owner toward the hook while attached and not sneaking; hooks without a living owner are removed
		if (this.arrow != null && this.arrow.method_24921() != null && this.arrow.method_24921() instanceof class_1309 livingEntity) {
			if (!livingEntity.method_5715() && arrow.method_5841().method_12789(ThematicArrowEntity.ATTACHED)) {
				this.grappleEntity(livingEntity);
			}
		} else if (this.arrow != null) {
			this.arrow.method_31472();
		}
	}
	
	public void grappleEntity(class_1309 livingEntity) {
		// Replaces the owner's velocity with 0.1 of the vector from owner to hook. For example, a
		// hook 10 blocks directly above gives 1.0 upward per tick.
		livingEntity.method_18799(new class_243(
				livingEntity.method_23317() - this.arrow.method_23317(),
				livingEntity.method_23318() - this.arrow.method_23318(),
				livingEntity.method_23321() - this.arrow.method_23321()
		).method_1021(-0.1));
		
		// A squared distance below 1.0 means the two are less than one block apart.
		if (livingEntity.method_5858(this.arrow) < 1.0) {
			this.discardHook(livingEntity);
		}
	}
	
	public void discardHook(class_1309 livingEntity) {
		// The gun stack is read before the hook is discarded, and ATTACHED is cleared before
		// destroyHook runs.
		class_1799 grappleGun = this.arrow.method_5841().method_12789(ThematicArrowEntity.BOW_ITEM);
		this.arrow.method_5841().method_12778(ThematicArrowEntity.ATTACHED, false);
		GrappleGun.destroyHook(livingEntity.method_37908(), grappleGun);
		this.arrow.method_31472();
	}
}

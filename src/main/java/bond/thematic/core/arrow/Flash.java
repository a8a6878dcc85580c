/*
 * On a block or entity hit, spawns one particle on the client side. Every entity within radius 2,
 * except the projectile, gets two vanilla effects lasting 20 and 50 ticks. Other hit types do
 * nothing, and the projectile is not discarded.
 */
package bond.thematic.core.arrow;

import bond.thematic.core.registries.armors.arrow.ThematicArrow;
import bond.thematic.core.util.GadgetUtil;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_239;
import net.minecraft.class_2398;

public class Flash extends ThematicArrow {
	public Flash(String throwableID, float cooldown) {
		super(throwableID, cooldown);
	}
	
	@Override
	public void onCollision(class_1297 entity, class_239 hitResult) {
		if (hitResult.method_17783().equals(class_239.class_240.field_1332) || hitResult.method_17783().equals(class_239.class_240.field_1331)) {
			if (entity.method_37908().field_9236) {
				// Vertical speed is minus half the hit's y coordinate, so a hit at y = 64 gives
				// -32. Sideways speed is Gaussian noise scaled by 0.05.
				entity.method_37908().method_8406(
						class_2398.field_11248,
						hitResult.method_17784().method_10216(),
						hitResult.method_17784().method_10214(),
						hitResult.method_17784().method_10215(),
						random.nextGaussian() * 0.05,
						-hitResult.method_17784().field_1351 * 0.5,
						random.nextGaussian() * 0.05
				);
			}
			
			GadgetUtil.effectCircle(entity.method_37908(), hitResult.method_17784(), 2).forEach(
					target -> {
						if (entity != target) {
							target.method_6092(new class_1293(class_1294.field_5919, 20, 0));
							target.method_6092(new class_1293(class_1294.field_5916, 50, 0));
						}
					}
			);
		}
	}
}

/*
 * Strips the item from a struck player's active hand on roughly one hit in ten, then runs the
 * shared hit handling. The taken stack first goes into any empty inventory slot that accepts it.
 * Otherwise it is dropped. In both cases the hand is left empty.
 */
package bond.thematic.core.arrow;

import bond.thematic.core.registries.armors.arrow.ThematicArrow;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3966;

public class Arrow extends ThematicArrow {
	public Arrow(String throwableID, float cooldown) {
		super(throwableID, cooldown);
	}

	@Override
	public void onEntityHit(class_1297 projectile, class_1297 attacker, class_3966 entityHitResult) {
		// 10% chance to knock the held item loose: moved into the inventory if possible, otherwise dropped
		if (Math.random() > 0.9 && entityHitResult.method_17782() != null && entityHitResult.method_17782() instanceof class_1657 playerEntity) {
			// The active hand decides which stack is taken, so a player using the off hand loses
			// the off-hand stack rather than the main-hand one.
			class_1268 hand = playerEntity.method_6058();
			class_1799 heldItem = null;
			if (hand.equals(class_1268.field_5808)) {
				heldItem = playerEntity.method_6047();
			} else if (hand.equals(class_1268.field_5810)) {
				heldItem = playerEntity.method_6079();
			}
			
			if (heldItem != null && heldItem != class_1799.field_8037) {
				// Scans slots 35 down to 0, so higher-numbered slots are tried before lower ones.
				// The first empty slot that accepts the stack wins, and the held stack's count is
				// then reduced to zero.
				for (int i = 35; i >= 0; i--) {
					if (
							playerEntity.method_31548().method_5438(i).method_7960() && playerEntity.method_31548().method_7367(i, heldItem)
					) {
						heldItem.method_7934(heldItem.method_7947());
						break;
					}
				}
			}
			
			playerEntity.method_7328(heldItem, false);
			playerEntity.method_6122(hand, class_1799.field_8037);
			
		}
		super.onEntityHit(projectile, attacker, entityHitResult);
	}
}

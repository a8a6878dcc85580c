/*
 * Equips a bola on whatever the projectile hits, after the shared hit handling has run. A new bola
 * stack with a level-1 enchantment goes into the target's class_1304.field_6169 slot. A living
 * target first drops the stack already in that slot. This drop is skipped when that stack is a
 * lasso or a bola, which is simply overwritten.
 */
package bond.thematic.core.arrow;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.registries.armors.arrow.ThematicArrow;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_3966;

public class Bola extends ThematicArrow {
	public Bola(String throwableID, float cooldown) {
		super(throwableID, cooldown);
	}
	
	@Override
	public void onEntityHit(class_1297 projectile, class_1297 attacker, class_3966 entityHitResult) {
		super.onEntityHit(projectile, attacker, entityHitResult);
		class_1799 boundBola = new class_1799(JL1.BOLA_ITEM);
		boundBola.method_7978(class_1893.field_9113, 1);
		// Non-living targets skip this drop but still have the bola equipped on the next line.
		if (entityHitResult.method_17782() instanceof class_1309 living && living.method_6118(class_1304.field_6169).method_7909() != JL1.LASSO_ITEM && living.method_6118(class_1304.field_6169).method_7909() != JL1.BOLA_ITEM)
			living.method_5775(living.method_6118(class_1304.field_6169));
		entityHitResult.method_17782().method_5673(class_1304.field_6169, boundBola);
		
	}
}

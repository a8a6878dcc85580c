/*
 * Intercepts the per-tick and instant application of status effects on entities for which
 * ThematicHelper.getArmor returns non-null, and replaces vanilla behaviour for a fixed set of
 * effects. Each branch compares the effect instance by identity against a class_1294 constant and
 * applies its own healing, damage or player-only change. Most branches then cancel the vanilla
 * method so it does not also run. Entities without armor are left to vanilla.
 */
package bond.thematic.mixin.core;

import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1291.class)
public class StatusEffectMixin {

	@Inject(method = "applyUpdateEffect", at = @At("HEAD"), cancellable = true)
	public void overrideUpdateEffects(class_1309 entity, int amplifier, CallbackInfo ci) {
		class_1291 statusEffect = (class_1291) (Object) this;
		if(ThematicHelper.getArmor(entity) != null) {
			if(statusEffect == class_1294.field_5924) {
				if(entity.method_6032() < entity.method_6063()) {
					// Healing scales with the armor regen value and the amplifier, e.g. regen 0.5
					// at amplifier 1 gives 0.5 * 2 = 1.0. Nothing is healed once method_6032
					// reaches method_6063, but the vanilla effect stays cancelled.
					entity.method_6025((float) ThematicHelper.getRegen(entity) * (amplifier + 1));
				}
				ci.cancel();
			} else if(statusEffect == class_1294.field_5899) {
				// Damage is skipped at or below 1, so this effect cannot push the value under that
				// threshold.
				if(entity.method_6032() > 1f) {
					entity.method_5643(entity.method_48923().method_48831(), 8f);
				}
				ci.cancel();
			} else if(statusEffect == class_1294.field_5920) {
				entity.method_5643(entity.method_48923().method_48832(), 8f);
				ci.cancel();
			} else if(statusEffect == class_1294.field_5903 && entity instanceof class_1657) {
				((class_1657) entity).method_7322(0.005f * (amplifier + 1));
				ci.cancel();
			} else if(statusEffect == class_1294.field_5922 && entity instanceof class_1657) {
				// The method_7585 call runs only when the world's field_9236 flag is false, while
				// the cancel below happens on both sides.
				if(!entity.method_37908().field_9236) {
					((class_1657) entity).method_7344().method_7585(amplifier + 1, 1f);
				}
				ci.cancel();
			} else if(statusEffect == class_1294.field_5915 && !entity.method_5999() || (statusEffect == class_1294.field_5921 && entity.method_5999())) {
				entity.method_6025((float) ((ThematicHelper.getRegen(entity)) * 0.1f));
				ci.cancel();
			} else if(statusEffect == class_1294.field_5921 && !entity.method_5999() || (statusEffect == class_1294.field_5915 && entity.method_5999())) {
				// Damage doubles per amplifier level: 6 at 0 and 12 at 1. This branch does not
				// cancel, so the vanilla update also runs afterwards.
				entity.method_5643(entity.method_48923().method_48831(), 6 << amplifier);
			}
		}
	}

	@Inject(method = "applyInstantEffect", at = @At("HEAD"), cancellable = true)
	public void overrideInstantEffects(class_1297 source, class_1297 attacker, class_1309 target, int amplifier, double proximity, CallbackInfo ci) {
		class_1291 statusEffect = (class_1291) (Object) this;
		if(ThematicHelper.getArmor(target) != null) {
			if((statusEffect == class_1294.field_5915 && !target.method_5999()) || (statusEffect == class_1294.field_5921 && target.method_5999())) {
				// Adding 0.5 before the int cast rounds to nearest, e.g. proximity 0.6 at
				// amplifier 1 gives 0.6 * 8 + 0.5 = 5.3, so 5, which is then multiplied by regen.
				int healAmount = (int) (proximity * (4 << amplifier) + 0.5);
				target.method_6025((float) (ThematicHelper.getRegen(target) * (float) healAmount));
				ci.cancel();
			}
		}
	}
}

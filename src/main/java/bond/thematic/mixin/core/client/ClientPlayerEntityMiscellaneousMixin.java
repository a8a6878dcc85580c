/*
 * Gives client players with the "acrobatics" ability a grounded state in a narrow case. After each
 * tickMovement, method_24830 is called with true if field_5976 is set, vertical velocity lies
 * between -0.2 and 0.01, and an adjusted bounding box passes doesNotCollide.
 */
package bond.thematic.mixin.core.client;

import bond.thematic.core.registries.armors.ability.ThematicAbility;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_238;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_7428;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public abstract class ClientPlayerEntityMiscellaneousMixin extends class_742 {

	/**
	 * Only world and profile are passed to super; publicKey is not used.
	 */
	public ClientPlayerEntityMiscellaneousMixin(class_638 world, GameProfile profile, class_7428 publicKey) {
		super(world, profile);
	}

	/**
	 * True only when method_8587 reports the box as free and method_22345 returns false for it.
	 */
	private boolean doesNotCollide(class_238 box) {
		return this.method_37908().method_8587(this, box) && !this.method_37908().method_22345(box);
	}

	/**
	 * TAIL runs after vanilla movement, so this call overrides any state set earlier in the tick.
	 */
	@Inject(method = "tickMovement", at = @At(value = "TAIL"))
	private void miscellaneousTickMovement(CallbackInfo ci) {
		if(ThematicAbility.hasAbility( this, "acrobatics")) {
			// The box goes through method_1009 with a y value of -method_49476() + 0.02, e.g. 0.6
			// gives -0.58. A vertical velocity of -0.1 qualifies, while -0.3 does not.
			if (field_5976 && (method_18798().method_10214() > -0.2 && method_18798().method_10214() < 0.01) && doesNotCollide(this.method_5829().method_1009(0.01D, -method_49476() + 0.02D, 0.01D))) {
				method_24830(true);
			}
		}
	}
}

/*
 * Adjusts third-person camera clipping in two ways. The requested camera distance is multiplied by
 * 2.5 while the entity from method_19331 is riding, and by the client player's size otherwise. The
 * 0.1 offset used inside clipToSpace is also scaled down for sizes below 1.
 */
package bond.thematic.mixin.core.client;

import bond.thematic.core.util.ThematicHelperClient;

import net.minecraft.class_1297;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_4184.class)
public abstract class CameraMixin {

	@Shadow
	public abstract class_1297 method_19331();

	/**
	 * argsOnly rewrites the incoming distance before clipToSpace uses it, e.g. a size of 2 turns a
	 * distance of 4 into 8.
	 */
	@ModifyVariable(method = "clipToSpace", at = @At("HEAD"), argsOnly = true)
	private double clipToSpace(double desiredCameraDistance) {
		if (this.method_19331().method_5854() != null) {
			// riding: multiply the desired camera distance by a fixed 2.5
			return desiredCameraDistance * 2.5;
		} else {
			// not riding: multiply the desired camera distance by the client player's size
			return desiredCameraDistance * ThematicHelperClient.getClientPlayerSize();
		}
	}

	/**
	 * Replaces each 0.1F constant found in clipToSpace.
	 */
	@ModifyConstant(method = "clipToSpace", constant = @Constant(floatValue = 0.1F))
	private float clipToSpace$offset(float value) {
		float scale = ThematicHelperClient.getClientPlayerSize();
		// Only sizes below 1 shrink the constant, e.g. 0.5 gives 0.05; a size of 1 or larger keeps
		// 0.1.
		if (scale < 1.0f) {
			return scale * value;
		}
		return value;
	}
}

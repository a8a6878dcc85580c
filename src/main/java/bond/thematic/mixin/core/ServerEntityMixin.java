/*
 * After getBoundingBox on class_1297 returns, its result is replaced with the shadowed field_6005
 * box, so every caller receives that stored field's value for any entity of this type.
 */
package bond.thematic.mixin.core;

import net.minecraft.class_1297;
import net.minecraft.class_238;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class ServerEntityMixin {
	@Shadow private class_238 field_6005;

	@Inject(at=@At("RETURN"), method = "getBoundingBox", cancellable = true)
	public final void getBoundingBox(CallbackInfoReturnable<class_238> cir) {
		cir.setReturnValue(this.field_6005);
	}
}

/*
 * Lets SkinTextureCallback listeners replace the skin texture a client player reports, based on
 * the Thematic armor that player wears. The event fires on every call, before the null checks, so
 * listeners can receive null armor or a null stack. Its identifier replaces the vanilla result
 * only when armor and stack exist and the identifier is non-null; otherwise the vanilla method
 * runs as normal.
 */
package bond.thematic.mixin.core.client;

import bond.thematic.core.callbacks.SkinTextureCallback;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_742.class)
public abstract class AbstractClientPlayerEntityMixin {

	@Inject(method = "getSkinTexture", at = @At("HEAD"), cancellable = true)
	public void getSkinTexture(CallbackInfoReturnable<class_2960> cir) {
		class_742 player = (class_742) (Object) this;
		ThematicArmor armor = ThematicHelper.getArmor(player);
		class_1799 armorStack = ThematicHelper.getArmorStack(player);
		class_2960 identifier = SkinTextureCallback.EVENT.invoker().interact(armor, armorStack, player);
		if(player == null || armor == null || armorStack == null){
			return;
		}
		if(identifier != null) {
			cir.setReturnValue(identifier);
		}
	}

}

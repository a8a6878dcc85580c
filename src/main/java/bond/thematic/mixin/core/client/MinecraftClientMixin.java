/*
 * Forces the outline check on for other entities when the client player wears a suit with
 * "detective_work", "canary_work" or "x_ray" active. Each early return leaves the original
 * hasOutline result in place. Only the final branch overrides it, and it only ever sets true.
 */
package bond.thematic.mixin.core.client;

import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {

	@Shadow @Nullable public class_746 field_1724;

	@Inject(
			method = "hasOutline",
			at = @At("HEAD"),
			cancellable = true
	)
	public void overrideGlowing(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
		// The client player must exist, method_5661 must be non-null, the entity must not be that
		// player, and method_19771 between their positions with radius 128.0 must pass.
		if(this.field_1724 == null) return;
		if(this.field_1724.method_5661() == null) return;
		if(this.field_1724.equals(entity)) return;
		if(!this.field_1724.method_24515().method_19771(entity.method_24515(), 128.0D)) return;

		class_746 player = class_310.method_1551().field_1724;
		ThematicArmor armor = ThematicHelper.getArmor(player);
		class_1799 armorStack = ThematicHelper.getArmorStack(player);

		if(armor == null || armorStack == null) return;

		if(ThematicAbility.isActive(player, "detective_work")
				|| ThematicAbility.isActive(player, "canary_work")
				|| ThematicAbility.isActive(player, "x_ray")) cir.setReturnValue(true);
	}

}

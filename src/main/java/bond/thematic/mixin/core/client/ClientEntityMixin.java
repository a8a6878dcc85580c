/*
 * Adds a utility gadget, quiver and ammo inventory to every class_1297 on the client, exposed
 * through the PlayerGadgetInject, PlayerQuiverInject and PlayerAmmoInject interfaces. It also
 * rewrites each entity's team colour after vanilla computes it. If this entity is the local client
 * player, who wears Thematic armor with glow active, it reports the armor's glow colour; otherwise
 * a TeamColorCallback listener may supply a replacement. Shadowed members give the mixin access to
 * the target entity's own fields and methods.
 */
package bond.thematic.mixin.core.client;

import bond.thematic.core.callbacks.TeamColorCallback;
import bond.thematic.core.inventory.AmmoInventory;
import bond.thematic.core.inventory.QuiverInventory;
import bond.thematic.core.inventory.UtilityGadgetInventory;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.transformers.PlayerAmmoInject;
import bond.thematic.core.transformers.PlayerGadgetInject;
import bond.thematic.core.transformers.PlayerQuiverInject;
import bond.thematic.core.util.ThematicHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2945;
import net.minecraft.class_310;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1297.class)
public abstract class ClientEntityMixin implements PlayerGadgetInject, PlayerQuiverInject, PlayerAmmoInject {

	/**
	 * Each entity gets fresh inventory objects when constructed, so contents are not shared
	 * between entities.
	 */
	public UtilityGadgetInventory utilityGadgetInventory = new UtilityGadgetInventory();
	public QuiverInventory quiverInventory = new QuiverInventory();
	public AmmoInventory ammoInventory = new AmmoInventory();

	@Shadow @Mutable @Final protected class_2945 field_6011;

	@Shadow public abstract double method_23317();

	@Shadow public abstract double method_23318();

	@Shadow public abstract double method_23321();
	@Shadow private class_4048 field_18065;
	@Shadow private float field_18066;
	@Shadow private class_238 field_6005;

	@Shadow public abstract class_4048 method_18377(class_4050 pose);

	@Shadow public abstract class_4050 method_18376();

	@Shadow public abstract class_2945 method_5841();

	@Shadow public abstract class_1937 method_37908();

	@Shadow public abstract class_238 method_5829();

	/**
	 * RETURN runs after vanilla has computed the colour, so leaving cir untouched keeps the
	 * vanilla value.
	 */
	@Inject(method = "getTeamColorValue", at = @At(value = "RETURN"), cancellable = true)
	public void injectChangeColorValue(CallbackInfoReturnable<Integer> cir) {
		// Armor is read from the local client player, not from this entity, so the callback branch
		// applies to every entity's colour while that player wears armor.
		class_746 player = class_310.method_1551().field_1724;
		ThematicArmor armor = ThematicHelper.getArmor(player);
		class_1799 armorStack = ThematicHelper.getArmorStack(player);
		if(player == null || armor == null || armorStack == null){
			return;
		}

		// Comparing with == restricts the glow colour to the client player's own entity.
		if((Object) this == player && ThematicAbility.isActive(player, "glow")) {
			cir.setReturnValue(armor.getGlowColor());
		} else {
			Integer value = TeamColorCallback.EVENT.invoker().interact(armor, armorStack, player);
			// A null from the listeners means no override.
			if(value != null) {
				cir.setReturnValue(value);
			}
		}
	}
}

/*
 * Entity built on class_1429 that animates with AzureLib's generic idle controller. On every tick
 * it hurts and shoves each class_1309 inside the method_5829 box passed through method_1009(0.25,
 * 0.25, 0.25). The entity itself and its method_5642 result are skipped. method_5642 comes from
 * method_31483, so whatever that returns as a class_1309 is never hit. createVehicleAttributes
 * supplies the attribute builder; method_5613 returns null and method_5712 does nothing.
 */
package bond.thematic.core.registries.entity;

import javax.annotation.Nullable;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.constant.DefaultAnimations;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5575;

public class ThematicVehicleEntity extends class_1429 implements GeoEntity {
	private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);

	public ThematicVehicleEntity(class_1299<? extends class_1429> type, class_1937 level) {
		super(type, level);
		this.field_5985 = true;
	}

	/**
	 * Starts from class_1309.method_26827, sets field_23717 to 16.0 and field_23716 to 150.0, and
	 * adds field_23722 with no explicit value.
	 */
	public static class_5132.class_5133 createVehicleAttributes() {
		return class_1309.method_26827()
				.method_26868(class_5134.field_23717, 16.0)
				.method_26867(class_5134.field_23722)
				.method_26868(class_5134.field_23716, 150.0);
	}

	@Override
	public void method_5773() {
		super.method_5773();

		// Damages and pushes living entities the vehicle runs into
		class_238 hit = this.method_5829().method_1009(0.25, 0.25, 0.25);
		this.method_37908().method_18023(class_5575.method_31795(class_1309.class), hit, class_1297::method_5732).forEach(entity -> {
			if (entity != null) {
				// When method_31483 returns no class_1309, method_5642 is null and only the self
				// check filters anything out.
				if (entity != this.method_5642() && entity != this) {
					// Applies 1.0F through the target's own method_48923().method_48830() source
					// on each tick the overlap lasts.
					entity.method_5643(entity.method_48923().method_48830(), 1.0F);
					// Adds twice the vehicle's x and z velocity and nothing on y, so a vehicle
					// moving at x 0.5 adds 1.0 to the target's x velocity.
					entity.method_18799(entity.method_18798().method_1031(this.method_18798().field_1352 * 2.0, 0.0, this.method_18798().field_1350 * 2.0));
					entity.field_6007 = true;
					entity.field_6037 = true;
				}
			}
		});
	}

	/**
	 * Empty body, so the parent's behavior for any position and block state passed here is
	 * replaced by nothing.
	 */
	@Override
	protected void method_5712(class_2338 pos, class_2680 block) {
	}

	@Override
	public void method_6091(class_243 pos) {
		super.method_6091(pos);
	}


	/**
	 * Returns true in every state.
	 */
	@Override
	public boolean method_5787() {
		return true;
	}

	@Nullable
	@Override
	public class_1309 method_5642() {
		return this.method_31483() instanceof class_1309 entity ? entity : null;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(DefaultAnimations.genericIdleController(this));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

	/**
	 * Returns null for every world and partner passed in.
	 */
	@Override
	public class_1296 method_5613(class_3218 world, class_1296 entity) {
		return null;
	}
}

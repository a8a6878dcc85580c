/*
 * Throwable projectile that forwards hit and collision events to an optional ThematicGadget when
 * method_37908().field_9236 is false. It follows the same pattern as ThematicArrowEntity, but with
 * no tracked values and no per-tick callback. An entity hit calls method_31472 in place of the
 * parent's handling. method_7445 and getItemStack both return class_1799.field_8037.
 * registerGadget builds its types with the two-argument constructor, which leaves gadget null;
 * only the four-argument constructor attaches one.
 */
package bond.thematic.core.registries.entity;

import bond.thematic.core.registries.armors.gadget.ThematicGadget;

import javax.annotation.Nullable;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.constant.DefaultAnimations;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5712;

public class ThematicThrowableEntity extends class_1665
		implements GeoEntity {

	private final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);
	private String id = "default";
	private class_1799 itemStack;
	@Nullable
	private ThematicGadget gadget;

	public ThematicThrowableEntity(class_1299<? extends ThematicThrowableEntity> entityType, class_1937 world) {
		super(entityType, world);
		field_7572 = class_1665.class_1666.field_7592;
	}


	/**
	 * Sets the owner but leaves gadget null, so no gadget callbacks fire for entities built this
	 * way.
	 */
	public ThematicThrowableEntity(class_1299<? extends ThematicThrowableEntity> entityType, class_1937 world, class_1309 owner) {
		super(entityType, world);
		method_7432(owner);
		field_7572 = class_1665.class_1666.field_7592;
		method_7432(owner);
	}


	/**
	 * Only constructor that attaches a gadget, and the owner is set after it.
	 */
	public ThematicThrowableEntity(class_1299<ThematicThrowableEntity> entityType, class_1937 world, class_1309 owner, ThematicGadget gadget) {
		super(entityType, world);
		this.gadget = gadget;
		method_7432(owner);
		field_7572 = class_1665.class_1666.field_7592;
	}

	public String getID() {
		return this.id;
	}

	public void setID(String id) {
		this.id = id;
	}

	@Override
	protected void method_7454(class_3966 entityHitResult) {
		// The gadget sees the hit only when field_9236 is false and the target is not the owner by
		// reference; method_31472 then runs for every entity hit, owner included, in place of
		// super.method_7454.
		if (gadget != null && !method_37908().field_9236 && entityHitResult.method_17782() != method_24921()) {
			gadget.onEntityHit(this, method_24921(), entityHitResult);
		}
		method_31472();
	}

	public void setItem(class_1799 itemStack) {
		this.itemStack = itemStack;
	}

	@Override
	protected class_1799 method_7445() {
		return class_1799.field_8037;
	}

	@Override
	protected void method_24920(class_3965 blockHitResult) {
		// Parent handling runs first, then onBlockHit under the same gadget and field_9236 checks.
		super.method_24920(blockHitResult);
		if (gadget != null && !method_37908().field_9236) {
			gadget.onBlockHit(blockHitResult);
		}
	}

	@Override
	protected void method_7488(class_239 hitResult) {
		if (hitResult.method_17783().equals(class_239.class_240.field_1331)) {
			class_3966 entityHit = (class_3966) hitResult;
			if (entityHit.method_17782().equals(method_24921())) {
				return;
			}
		} else if (hitResult.method_17783() == class_239.class_240.field_1332) {
			class_3965 blockHitResult = (class_3965) hitResult;
			method_24920(blockHitResult);
			class_2338 blockPos = blockHitResult.method_17777();
			method_37908().method_43276(class_5712.field_28162, blockPos, class_5712.class_7397.method_43286(this, method_37908().method_8320(blockPos)));
		}

		if (hitResult.method_17783() != class_239.class_240.field_1332) {
			super.method_7488(hitResult);
		}
		if (gadget != null && !method_37908().field_9236) {
			gadget.onCollision(this, hitResult);
		}
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
		// Adds AzureLib's generic living controller, whereas the arrow entity registers none.
		controllerRegistrar.add(DefaultAnimations.genericLivingController(this));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return animatableInstanceCache;
	}

	public class_1799 getItemStack() {
		return class_1799.field_8037;
	}

}

/*
 * Projectile entity that carries an optional ThematicArrow and forwards its hit, collision and
 * tick events to it. Apart from tick, these callbacks fire only when method_37908().field_9236 is
 * false. Three tracked values, BOW_ITEM, ATTACHED and HIT, get defaults in method_5693 and are
 * overwritten by the constructors that take an owner. The stack that method_7445 returns is
 * instead the separate itemStack field, set by setItem. method_7488 sorts each hit result: owner
 * entity hits are dropped, block hits go through method_24920 and method_43276, and the rest reach
 * super.method_7488; onCollision then fires for every result not dropped.
 */
package bond.thematic.core.registries.entity;

import bond.thematic.core.registries.armors.arrow.ThematicArrow;

import javax.annotation.Nullable;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_239;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5712;

public class ThematicArrowEntity extends class_1665 implements GeoEntity {

	/**
	 * Keys are created against this class; method_5693 supplies their defaults with method_12784,
	 * and the owner constructors replace them with method_12778.
	 */
	public static final class_2940<class_1799> BOW_ITEM = class_2945.method_12791(ThematicArrowEntity.class, class_2943.field_13322);
	public static final class_2940<Boolean> ATTACHED = class_2945.method_12791(ThematicArrowEntity.class, class_2943.field_13323);
	public static final class_2940<class_2338> HIT = class_2945.method_12791(ThematicArrowEntity.class, class_2943.field_13324);
	private final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);
	private String id = "default";
	/**
	 * Set only through setItem; the constructors store their stack in BOW_ITEM, not here, so this
	 * stays null until setItem is called.
	 */
	private class_1799 itemStack;
	/**
	 * Null for entities made by the first two constructors, so every callback below checks it
	 * before use.
	 */
	@Nullable
	private ThematicArrow arrow;

	/**
	 * Leaves the tracked values at their method_5693 defaults and arrow null; registerArrow hands
	 * this constructor to FabricEntityTypeBuilder.
	 */
	public ThematicArrowEntity(class_1299<? extends ThematicArrowEntity> entityType, class_1937 world) {
		super(entityType, world);
		field_7572 = class_1665.class_1666.field_7592;
	}

	public ThematicArrowEntity(class_1299<? extends ThematicArrowEntity> entityType, class_1937 world, class_1309 owner) {
		super(entityType, world);
		method_7432(owner);
		field_7572 = class_1665.class_1666.field_7592;
		field_6011.method_12778(BOW_ITEM, class_1799.field_8037);
		field_6011.method_12778(ATTACHED, false);
		// HIT takes the owner's position with each coordinate cast to int, which truncates toward
		// zero: an owner at x = -2.7, y = 64.9 stores x = -2, y = 64.
		field_6011.method_12778(HIT, new class_2338(new class_2382((int) owner.method_19538().field_1352, (int) owner.method_19538().field_1351, (int) owner.method_19538().field_1350)));
	}

	/**
	 * Only constructor that sets arrow; the stack goes to BOW_ITEM while the itemStack field is
	 * left null.
	 */
	public ThematicArrowEntity(class_1299<ThematicArrowEntity> entityType, class_1937 world, class_1309 owner, class_1799 itemStack, ThematicArrow arrow) {
		super(entityType, world);
		this.arrow = arrow;
		method_7432(owner);
		field_7572 = class_1665.class_1666.field_7592;
		field_6011.method_12778(BOW_ITEM, itemStack);
		field_6011.method_12778(ATTACHED, false);
		field_6011.method_12778(HIT, new class_2338(new class_2382((int) owner.method_19538().field_1352, (int) owner.method_19538().field_1351, (int) owner.method_19538().field_1350)));
	}

	@Override
	protected void method_5693() {
		super.method_5693();
		field_6011.method_12784(BOW_ITEM, class_1799.field_8037);
		field_6011.method_12784(ATTACHED, false);
		// The default HIT uses this entity's own position at the moment this runs, truncated the
		// same way as in the constructors.
		field_6011.method_12784(HIT, new class_2338(new class_2382((int) this.method_19538().field_1352, (int) this.method_19538().field_1351, (int) this.method_19538().field_1350)));
	}


	public String getID() {
		return this.id;
	}

	public void setID(String id) {
		this.id = id;
	}

	@Override
	protected void method_7454(class_3966 entityHitResult) {
		// The owner check here uses reference inequality, and the callback receives method_24921()
		// as the shooter; super.method_7454 runs afterwards in every case.
		if (arrow != null && !method_37908().field_9236 && entityHitResult.method_17782() != method_24921()) {
			arrow.onEntityHit(this, method_24921(), entityHitResult);
		}
		super.method_7454(entityHitResult);
	}

	public void setItem(class_1799 itemStack) {
		this.itemStack = itemStack;
	}

	@Override
	protected class_1799 method_7445() {
		// Returns whatever setItem last stored, or null if setItem was never called.
		return itemStack;
	}

	@Override
	protected void method_24920(class_3965 blockHitResult) {
		// Parent handling runs first, then onBlockHit, only when arrow is set and field_9236 is
		// false.
		super.method_24920(blockHitResult);
		if (arrow != null && !method_37908().field_9236) {
			arrow.onBlockHit(blockHitResult);
		}
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// Unlike the hit callbacks, tick is forwarded on every method_5773 call with no field_9236
		// check.
		if (arrow != null) {
			arrow.tick();
		}
	}

	@Override
	protected void method_7488(class_239 hitResult) {
		// Owner entity hits return here, so neither super.method_7488 nor onCollision sees them;
		// this check uses equals, not reference comparison.
		if (hitResult.method_17783().equals(class_239.class_240.field_1331)) {
			class_3966 entityHit = (class_3966) hitResult;
			if (entityHit.method_17782().equals(method_24921())) {
				return;
			}
		} else if (hitResult.method_17783() == class_239.class_240.field_1332) {
			class_3965 blockHitResult = (class_3965) hitResult;
			// Block results are handled entirely here because the check below keeps them out of
			// super.method_7488; method_43276 then emits class_5712.field_28162 at the hit block
			// with this entity and that block's state.
			method_24920(blockHitResult);
			class_2338 blockPos = blockHitResult.method_17777();
			method_37908().method_43276(class_5712.field_28162, blockPos, class_5712.class_7397.method_43286(this, method_37908().method_8320(blockPos)));
		}

		if (hitResult.method_17783() != class_239.class_240.field_1332) {
			super.method_7488(hitResult);
		}
		// Runs for every result that was not an owner entity hit, block hits included, after the
		// handling above.
		if (arrow != null && !method_37908().field_9236) {
			arrow.onCollision(this, hitResult);
		}
	}

	/**
	 * No controllers are registered for arrows.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return animatableInstanceCache;
	}
}

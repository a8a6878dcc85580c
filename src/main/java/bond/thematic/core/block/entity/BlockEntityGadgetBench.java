/*
 * Block entity for the gadget bench, with the same structure as the other two container benches.
 * method_5465 opens a GadgetBenchScreenHandler built only from the sync id and player inventory.
 * method_5443 allows use while the entity is still in its world and the player's distance value to
 * the block centre is at most 64.0.
 */
package bond.thematic.core.block.entity;

import bond.thematic.core.Base;
import bond.thematic.core.screen.GadgetBenchScreenHandler;

import mod.azure.azurelib.animatable.GeoBlockEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.object.PlayState;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2621;
import net.minecraft.class_2680;

public class BlockEntityGadgetBench extends class_2621 implements GeoBlockEntity {

	/**
	 * Built once per gadget bench and returned as-is from getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);


	public BlockEntityGadgetBench(class_2338 pos, class_2680 state) {
		super(Base.GADGET_BENCH_ENTITY, pos, state);
	}

	@Override
	public boolean method_11004(int type, int data) {
		return super.method_11004(type, data);
	}

	public int method_5439() {
		return 0;
	}

	@Override
	public boolean method_5443(class_1657 player) {
		// Order matters: the null check on field_11863 must come before method_8321 is called on
		// it. The identity check rejects a player whose menu belongs to an entity no longer at
		// field_11867. For the distance test, a block at (-4, 12, 8) gives a centre of (-3.5,
		// 12.5, 8.5).
		if (this.field_11863 == null) {
			return false;
		} else if (this.field_11863.method_8321(this.field_11867) != this) {
			return false;
		} else {
			return !(player.method_5649((double) this.field_11867.method_10263() + 0.5D, (double) this.field_11867.method_10264() + 0.5D, (double) this.field_11867.method_10260() + 0.5D) > 64.0D);
		}
	}

	@Override
	protected class_2371<class_1799> method_11282() {
		return null;
	}

	@Override
	protected void method_11281(class_2371<class_1799> list) {

	}

	protected class_2561 method_17823() {
		return class_2561.method_43471("container.gadget_bench");
	}

	@Override
	protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
		// The sync id and player inventory are all that reach the handler; the gadget bench itself
		// is not passed.
		return new GadgetBenchScreenHandler(syncId, playerInventory);
	}


	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
		// This controller answers PlayState.STOP on every check, so no gadget bench animation
		// runs.
		controllerRegistrar.add(new AnimationController<>(this, state -> PlayState.STOP));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}

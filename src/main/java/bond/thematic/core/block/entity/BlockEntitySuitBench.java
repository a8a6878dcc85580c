/*
 * Suit bench block entity that owns one SuitRecipeInventory and shares it with everything that
 * touches the bench. That same object goes to each SuitBenchScreenHandler built in createMenu. Its
 * inventory list is what getItems exposes through ImplementedInventory, and the two NBT methods
 * work on that list too. Unlike the other benches, it plays AzureLib's generic idle animation.
 */
package bond.thematic.core.block.entity;

import bond.thematic.core.Base;
import bond.thematic.core.inventory.ImplementedInventory;
import bond.thematic.core.inventory.SuitRecipeInventory;
import bond.thematic.core.screen.SuitBenchScreenHandler;

import mod.azure.azurelib.animatable.GeoBlockEntity;
import mod.azure.azurelib.constant.DefaultAnimations;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3908;

public class BlockEntitySuitBench extends class_2586 implements class_3908, ImplementedInventory, GeoBlockEntity {

	private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);

	/**
	 * Public and built with a null argument. Its inventory list is the one the handler, getItems
	 * and NBT all use.
	 */
	public SuitRecipeInventory suitRecipeInventory = new SuitRecipeInventory(null);

	public BlockEntitySuitBench(class_2338 pos, class_2680 state) {
		super(Base.SUIT_BENCH_ENTITY, pos, state);
	}

	@Override
	public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
		// Every player who opens the bench gets a handler over this same suitRecipeInventory
		// object, so edits by one land in the list the others and the NBT methods use.
		return new SuitBenchScreenHandler(syncId, playerInventory, suitRecipeInventory);
	}

	@Override
	public void method_11014(class_2487 nbt) {
		super.method_11014(nbt);
		// The parent handles the compound first. class_1262.method_5429 then works on
		// suitRecipeInventory.inventory, and it must stay paired with method_5426 in method_11007
		// on that same list.
		class_1262.method_5429(nbt, suitRecipeInventory.inventory);
	}

	@Override
	public void method_11007(class_2487 nbt) {
		super.method_11007(nbt);
		class_1262.method_5426(nbt, suitRecipeInventory.inventory);
	}

	public class_2561 method_5476() {
		return class_2561.method_43471("container.thematic.box_block");
	}

	@Override
	public class_2371<class_1799> getItems() {
		// Returns the field itself rather than a copy, so ImplementedInventory changes act
		// directly on the items that get saved.
		return suitRecipeInventory.inventory;
	}


	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
		// Matches the idle controller on BlockItemSuitBench, so the placed bench and its item
		// animate alike.
		controllerRegistrar.add(DefaultAnimations.genericIdleController(this));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}

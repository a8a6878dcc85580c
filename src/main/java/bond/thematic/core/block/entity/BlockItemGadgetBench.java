/*
 * Item form of the gadget bench, rendered through AzureLib. getRenderProvider returns the supplier
 * built by GeoItem.makeRenderer. createRenderer gives the consumer a RenderProvider wrapping one
 * GadgetBenchItemRenderer. No animation controllers are registered, since registerControllers is
 * empty.
 */
package bond.thematic.core.block.entity;

import bond.thematic.core.block.entity.client.GadgetBenchItemRenderer;

import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.animatable.client.RenderProvider;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_756;

public class BlockItemGadgetBench extends class_1747 implements GeoItem {

	/**
	 * Built from GeoItem.makeRenderer(this) while the item is constructed; getRenderProvider
	 * returns this same supplier.
	 */
	protected final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
	protected final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);

	public BlockItemGadgetBench(class_2248 block, class_1792.class_1793 settings) {
		super(block, settings);
	}

	@Override
	public void createRenderer(Consumer<Object> consumer) {
		consumer.accept(new RenderProvider() {

			// Created together with its provider; getCustomRenderer hands back this single
			// instance each time.
			private final GadgetBenchItemRenderer renderer = new GadgetBenchItemRenderer();

			@Override
			public class_756 getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public Supplier<Object> getRenderProvider() {
		return renderProvider;
	}


	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return animatableInstanceCache;
	}
}

/*
 * Brackets every block entity render with PRE and POST BlockEntityRendererCallback events, keyed
 * on the armor worn by the local client player rather than on anything about the block entity.
 * Both hooks read the player from the class_310 singleton and bail out when there is no player,
 * armor or armor stack. They pass the render arguments through unchanged, so listeners draw with
 * the same matrices and vertex consumers. A true result from either event cancels the callback.
 */
package bond.thematic.mixin.core.client;

import bond.thematic.core.callbacks.BlockEntityRendererCallback;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1799;
import net.minecraft.class_2586;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_746;
import net.minecraft.class_824;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_824.class)
public class BlockEntityRenderDispatcher {
	@Inject(method = "render(Lnet/minecraft/block/entity/BlockEntity;FLnet/minecraft/client/util/math/MatrixStack;" + "Lnet/minecraft/client/render/VertexConsumerProvider;)V", at = @At("RETURN"), cancellable = true)
	public <E extends class_2586> void renderer_postBlockEntityRender(E blockEntity, float tickDelta, class_4587 matrices,
	                                                                  class_4597 vertexConsumerProvider, CallbackInfo ci) {
		// field_1724 on the class_310 instance can be null, e.g. before a world is joined, which
		// the check below covers.
		class_746 player = class_310.method_1551().field_1724;
		ThematicArmor armor = ThematicHelper.getArmor(player);
		class_1799 armorStack = ThematicHelper.getArmorStack(player);
		if(player == null || armor == null || armorStack == null){
			return;
		}
		// POST runs at RETURN, after vanilla has already drawn the block entity.
		boolean isCanceled = BlockEntityRendererCallback.POST.invoker().interact(armor, armorStack, player, blockEntity, tickDelta, matrices, vertexConsumerProvider);
		if(isCanceled){
			ci.cancel();
		}
	}

	/**
	 * HEAD runs before vanilla draws anything, so a true from PRE skips the block entity's vanilla
	 * rendering entirely.
	 */
	@Inject(method = "render(Lnet/minecraft/block/entity/BlockEntity;FLnet/minecraft/client/util/math/MatrixStack;" + "Lnet/minecraft/client/render/VertexConsumerProvider;)V", at = @At("HEAD"), cancellable = true)
	public <E extends class_2586> void renderer_preBlockEntityRender(E blockEntity, float tickDelta, class_4587 matrices,
	                                                                 class_4597 vertexConsumerProvider, CallbackInfo ci) {
		class_746 player = class_310.method_1551().field_1724;
		ThematicArmor armor = ThematicHelper.getArmor(player);
		class_1799 armorStack = ThematicHelper.getArmorStack(player);
		if(player == null || armor == null || armorStack == null){
			return;
		}
		boolean isCanceled = BlockEntityRendererCallback.PRE.invoker().interact(armor, armorStack, player, blockEntity, tickDelta, matrices, vertexConsumerProvider);
		if(isCanceled){
			ci.cancel();
		}
	}
}

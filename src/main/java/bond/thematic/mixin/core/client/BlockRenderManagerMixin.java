/*
 * Wraps each renderBlock call with RenderBlockCallback PRE and POST events. It passes the block
 * state, position, world, matrices, vertex consumer, cull flag and random unchanged to listeners,
 * along with the local player's armor and armor stack. The player comes from the class_310
 * singleton on every call, so the events depend on what the viewer wears, not on the block.
 * Listeners fire only when armor and stack are present, and a true from PRE skips vanilla block
 * rendering.
 */
package bond.thematic.mixin.core.client;

import bond.thematic.core.callbacks.RenderBlockCallback;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1799;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5819;
import net.minecraft.class_746;
import net.minecraft.class_776;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_776.class)
public class BlockRenderManagerMixin {
	@Inject(method = "renderBlock", at = @At("HEAD"), cancellable = true)
	void renderer_preBlockRender(class_2680 state, class_2338 pos, class_1920 world, class_4587 matrices, class_4588 vertexConsumer, boolean cull, class_5819 random, CallbackInfo ci) {
		// Looked up for every block rendered, so a change of armor takes effect on the next block
		// drawn.
		class_746 player = class_310.method_1551().field_1724;
		ThematicArmor armor = ThematicHelper.getArmor(player);
		class_1799 armorStack = ThematicHelper.getArmorStack(player);
		if(player == null || armor == null || armorStack == null){
			return;
		}
		boolean isCanceled = RenderBlockCallback.PRE.invoker().interact(armor, armorStack, player, state, pos, world, matrices, vertexConsumer, cull, random);
		if(isCanceled){
			ci.cancel();
		}
	}

	@Inject(method = "renderBlock", at = @At("RETURN"), cancellable = true)
	void renderer_postBlockRender(class_2680 state, class_2338 pos, class_1920 world, class_4587 matrices, class_4588 vertexConsumer, boolean cull, class_5819 random, CallbackInfo ci) {
		class_746 player = class_310.method_1551().field_1724;
		ThematicArmor armor = ThematicHelper.getArmor(player);
		class_1799 armorStack = ThematicHelper.getArmorStack(player);
		if(armor == null || armorStack == null){
			return;
		}
		// POST fires after vanilla has already written the block into vertexConsumer.
		boolean isCanceled = RenderBlockCallback.POST.invoker().interact(armor, armorStack, player, state, pos, world, matrices, vertexConsumer, cull, random);
		if(isCanceled){
			ci.cancel();
		}
	}
}

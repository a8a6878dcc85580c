/*
 * Redraws class_4264 buttons whose message equals the translatable "menu.server" text, using a
 * purple widget texture from the thematic namespace, and cancels vanilla rendering for that button
 * only. The widget's field_22765 alpha is applied to both the texture and the text, and the shader
 * color is reset afterwards. All other buttons fall through to vanilla renderButton.
 */
package bond.thematic.mixin.core.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3532;
import net.minecraft.class_4264;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4264.class)
public abstract class ClickableWidgetMixin extends class_339 {

	/**
	 * Created once per widget instance and resolved in the thematic namespace.
	 */
	public @Unique class_2960 BETTER_WIDGETS = new class_2960("thematic", "textures/gui/purple_widgets.png");

	/**
	 * Needed only for the class to compile as a subclass of class_339; mixin constructors are not
	 * merged into the target.
	 */
	public ClickableWidgetMixin(int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, height, message);
	}

	@Inject(method = "renderButton", at = @At("HEAD"), cancellable = true)
	protected void renderButton(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
		if(method_25369().method_44745(class_2561.method_43471("menu.server"))) {
			ci.cancel();
			class_310 minecraftClient = class_310.method_1551();
			// Tints the texture with the widget's field_22765 alpha. The later reset to opaque
			// white keeps this alpha from carrying over into other draws.
			context.method_51422(1.0F, 1.0F, 1.0F, this.field_22765);
			RenderSystem.enableBlend();
			RenderSystem.enableDepthTest();

			// Stretches the texture region across the widget's own position and size; the final
			// argument is read from method_49602 on each draw.
			context.method_49697(BETTER_WIDGETS, this.method_46426(), this.method_46427(), this.method_25368(), this.method_25364(), 20, 4, 200, 20, 0, this.method_49602());

			context.method_51422(1.0F, 1.0F, 1.0F, 1.0F);
			int textColor = this.field_22763 ? 16777215 : 10526880;
			// Alpha goes into the top byte of the ARGB colour, e.g. a field_22765 of 1.0 gives 255
			// << 24, which is OR'd with the chosen RGB.
			this.method_48589(context, minecraftClient.field_1772,  textColor | class_3532.method_15386(this.field_22765 * 255.0F) << 24);
		}
	}

	@Shadow protected abstract int method_49602();

	@Shadow public abstract void method_48589(class_332 context, class_327 textRenderer, int color);
}

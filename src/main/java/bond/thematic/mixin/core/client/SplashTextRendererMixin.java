/*
 * Draws the title-screen splash text itself and always cancels the vanilla render. The text is
 * placed at screenWidth/2 + 123, 69 and tilted -20 degrees. It is scaled by a pulse that is then
 * fitted to the text's width before field_44666 is drawn.
 */
package bond.thematic.mixin.core.client;

import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_7833;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the title screen splash text rendering with a custom text color.
 */
@Mixin(targets = "net.minecraft.client.gui.screen.SplashTextRenderer")
public class SplashTextRendererMixin {
    
    @Final
    @Shadow private String field_44666;

    @Inject(
            at = @At("HEAD"),
            method = "render",
            cancellable = true
    )
    public void render(class_332 context, int screenWidth, class_327 textRenderer, int alpha, CallbackInfo ci) {
        ci.cancel();
        context.method_51448().method_22903();
        context.method_51448().method_46416((float) screenWidth / 2.0f + 123.0f, 69.0F, 0.0f);
        context.method_51448().method_22907(class_7833.field_40718.rotationDegrees(-20.0f));
        // The pulse is 1.8 minus |sin| × 0.1 over a 1000 ms cycle, so it stays between 1.7 and
        // 1.8. It is then multiplied by 100 / (width + 32): a width of 68 keeps it as is, and a
        // width of 168 halves it.
        float scale = 1.8f - class_3532.method_15379(class_3532.method_15374((float) (class_156.method_658() % 1000L) / 1000.0f * ((float)Math.PI * 2)) * 0.1f);
        scale = scale * 100.0F / (float)(textRenderer.method_1727(field_44666) + 32);
        context.method_51448().method_22905(scale, scale, scale);
        // The alpha argument is OR-ed into the formatting color's integer, and the text is drawn
        // at (0, -8) in the transformed space.
        context.method_25300(textRenderer, field_44666, 0, -8, class_124.field_1076.method_532() | alpha);
        context.method_51448().method_22909();
    }

}

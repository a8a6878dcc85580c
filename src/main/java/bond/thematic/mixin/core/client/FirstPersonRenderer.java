/*
 * Replaces first-person map drawing with a single textured quad of a comic page. The original
 * method is cancelled, the matrix stack is rotated and scaled, and four vertices draw the whole
 * texture.
 */
package bond.thematic.mixin.core.client;

import net.minecraft.class_1799;
import net.minecraft.class_1806;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_759;
import net.minecraft.class_7833;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public abstract class FirstPersonRenderer
{
    /**
     * Render layer built once from the comic page texture, shared by every call.
     */
    private static final class_1921 MAP_BACKGROUND = class_1921.method_23028(new class_2960("thematic", "comics/page_ww.png"));
    @Final
    @Shadow private class_310 field_4050;
    
    // This will literally override the entire renderFirstPersonMap method,
    // drawing a comic page texture instead of the map.
    @Inject(method = "renderFirstPersonMap", at = @At("HEAD"), cancellable = true)
    private void renderFirstPersonMap(class_4587 matrices, class_4597 vertexConsumers, int swingProgress, class_1799 stack, CallbackInfo ci)
    {
        // Cancelling first means none of the vanilla map drawing runs after this handler.
        ci.cancel();
        
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(180.0F));
    
        // Change these 3 floats to change how zoomed in/out it is.
        matrices.method_22905(0.38F, 0.38F, 0.38F);
        // After the 0.38 scale, shifting by -0.5 moves the point at local (0.5, 0.5) to the
        // origin.
        matrices.method_46416(-0.5F, -0.5F, 0.0F);
        
        // This is 1/128, so 128 vertex units span one unit. The quad from -7 to 135 spans 142
        // units, about 1.11 units, or about 0.42 after the 0.38 scale.
        matrices.method_22905(0.0078125F, 0.0078125F, 0.0078125F);
        
        Integer mapId = class_1806.method_8003(stack);
        class_1806.method_7997(mapId, this.field_4050.field_1687);
        class_4588 vertexConsumer = vertexConsumers.getBuffer(MAP_BACKGROUND);
        // Taken after every transform above, so the vertex positions include all of them.
        Matrix4f matrix4f = matrices.method_23760().method_23761();
        
        // The corners go (-7,135), (135,135), (135,-7), (-7,-7), with texture coordinates from 0
        // to 1, so the full image covers the square. The colour is opaque white, and swingProgress
        // is passed to method_22916 on each vertex.
        vertexConsumer.method_22918(matrix4f, -7.0F, 135.0F, 0.0F).method_1336(255, 255, 255, 255).method_22913(0.0F, 1.0F).method_22916(swingProgress).method_1344();
        vertexConsumer.method_22918(matrix4f, 135.0F, 135.0F, 0.0F).method_1336(255, 255, 255, 255).method_22913(1.0F, 1.0F).method_22916(swingProgress).method_1344();
        vertexConsumer.method_22918(matrix4f, 135.0F, -7.0F, 0.0F).method_1336(255, 255, 255, 255).method_22913(1.0F, 0.0F).method_22916(swingProgress).method_1344();
        vertexConsumer.method_22918(matrix4f, -7.0F, -7.0F, 0.0F).method_1336(255, 255, 255, 255).method_22913(0.0F, 0.0F).method_22916(swingProgress).method_1344();
    }
}

/*
 * Hooks the head of the world render call and, once the camera and the entity render dispatcher
 * pass a chain of checks, runs two extra steps before the normal render continues. A failing check
 * returns early without touching anything. The callback is never cancelled, so the original render
 * always runs.
 */
package bond.thematic.mixin.core.client;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4599;
import net.minecraft.class_757;
import net.minecraft.class_761;
import net.minecraft.class_765;
import net.minecraft.class_898;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
public abstract class WorldRendererMixin {

    @Shadow @Final private class_898 field_4109;

    @Shadow @Final private class_4599 field_20951;

    @Shadow protected abstract void method_22977(class_1297 entity, double cameraX, double cameraY, double cameraZ, float tickDelta, class_4587 matrices, class_4597 vertexConsumers);

    @Inject(method = "render", at = @At(value = "HEAD"), cancellable = true)
    public void renderFirstPerson(class_4587 matrices, float tickDelta, long limitTime, boolean renderBlockOutline, class_4184 camera, class_757 gameRenderer, class_765 lightmapTextureManager, Matrix4f projectionMatrix, CallbackInfo ci) {
        // The guards run in order: a null camera, a null camera position, method_19333 returning
        // true, a null method_19331 result, a null dispatcher or a null field_4686 each skip the
        // extra work.
        if (camera == null) {
            return;
        }
        if (camera.method_19326() == null) {
            return;
        }
        if (camera.method_19333()) {
            return;
        }
        if (camera.method_19331() == null) {
            return;
        }
        if (this.field_4109 == null) {
            return;
        }
        if (this.field_4109.field_4686 == null) {
            return;
        }
        class_243 cameraPos = camera.method_19326();
        double x = cameraPos.field_1352;
        double y = cameraPos.field_1351;
        // z is 0.5 less than the camera's z, e.g. 10.0 becomes 9.5; x and y are copied unchanged.
        double z = cameraPos.field_1350 - 0.5;
        this.field_20951.method_23000();
        this.field_4109.method_3953(camera.method_19331());
    }
}

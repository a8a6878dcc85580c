/*
 * Scales the eye height a living entity reports, for players only, by ThematicHelper.getPlayerSize
 * after the default getEyeHeight has computed its value. The pose field_18078 keeps the default
 * height.
 */
package bond.thematic.mixin.core.client;

import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixinClient extends class_1297 {

    public LivingEntityMixinClient(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Shadow
    public abstract int method_6096();

    @Shadow
    public abstract double method_26825(class_1320 attribute);

    /**
     * Hooked at RETURN so the original result is available to scale. A scale of 0.5 turns 1.62
     * into 0.81, and a scale of exactly 1 leaves the value untouched.
     */
    @Inject(method = "getEyeHeight", at = @At(value = "RETURN"), cancellable = true)
    private void getEyeHeight(class_4050 pose, class_4048 dimensions, final CallbackInfoReturnable<Float> info) {
        final class_1309 entity = (class_1309) (Object) this;

        if (entity instanceof class_1657) {
            final class_1657 playerEntity = (class_1657) entity;
            if (pose == class_4050.field_18078) {
                return;
            }

            float scale = ThematicHelper.getPlayerSize(playerEntity);

            if (scale != 1) {
                info.setReturnValue(info.getReturnValueF() * scale);
            }
        }
    }
}

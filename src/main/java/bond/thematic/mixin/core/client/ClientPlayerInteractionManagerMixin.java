package bond.thematic.mixin.core.client;

import bond.thematic.core.util.ThematicHelperClient;

import net.minecraft.class_310;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin
{
    @Shadow
    @Final
    class_310 field_3712;

    @Inject(
            at = @At("RETURN"),
            method = "getReachDistance",
            cancellable = true
    )
    private void getReachDistance(CallbackInfoReturnable<Float> info)
    {
        // If nobody is in the world, there is no player size to apply.
        if(field_3712.field_1724 == null) return;
    
        float playerSize = ThematicHelperClient.getClientPlayerSize();

        // Don't do needless math if our size is going to be normal anyway.
        if(playerSize != 1f) info.setReturnValue(info.getReturnValue() * playerSize);
    }
}

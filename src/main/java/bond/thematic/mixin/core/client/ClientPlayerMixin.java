/*
 * Hooks the head of updateCapeAngles on the player class. The handler only casts itself to the
 * player and lets the original method run. It extends class_1309 so the super constructor call
 * compiles.
 */
package bond.thematic.mixin.core.client;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class ClientPlayerMixin extends class_1309
{
    /**
     * This constructor exists only to satisfy the superclass.
     */
    protected ClientPlayerMixin(class_1299<? extends class_1309> entityType, class_1937 world)
    {
        super(entityType, world);
    }
    
    @Inject(
            method = "updateCapeAngles",
            at = @At("HEAD"),
            cancellable = true)
    private void updateCapeAngles(CallbackInfo info)
    {
        class_1657 player = (class_1657) (Object) this;
    }
}

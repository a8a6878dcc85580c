/*
 * Changes how the client player swings, ticks and sees underwater, and stores two damage counters
 * for DamageInject. A hand swing looks up the worn ThematicArmor and its stack and lets
 * SwingHandCallback cancel the swing. Underwater visibility is replaced by
 * UnderwaterVisibilityCallback's value when armor is worn and that value is nonzero. The counters
 * are plain per-player ints, read and written only through the interface methods.
 */
package bond.thematic.mixin.core.client;

import bond.thematic.core.callbacks.SwingHandCallback;
import bond.thematic.core.callbacks.UnderwaterVisibilityCallback;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.transformers.DamageInject;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_742;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_746.class)
public abstract class ClientPlayerEntityMixin implements DamageInject
{
    /**
     * Per-instance values, starting at 0 and changed only by the setters and resetDamage.
     */
    private int recentDamage = 0;
    private int recentDamageTicks = 0;
    @Inject(method = "swingHand", at = @At("HEAD"), cancellable = true)
    public void onSwing(class_1268 hand, CallbackInfo ci)
    {
        // The player comes from the client singleton rather than from this.
        class_746 player = class_310.method_1551().field_1724;
        
        ThematicArmor armor = ThematicHelper.getArmor(player);
        class_1799 armorStack = ThematicHelper.getArmorStack(player);
    
        // Both lookups must succeed before the callback runs; otherwise the swing goes ahead
        // unchanged.
        if (armor == null || armorStack == null) return;
        
        // The handler runs at HEAD, so cancelling here skips the whole vanilla swing.
        if (SwingHandCallback.EVENT.invoker().interact(armor, armorStack, player, hand)) ci.cancel();
    }

    @Inject(method = "tick", at = @At("TAIL"))
    public void onTick(CallbackInfo ci)
    {
        class_310 client = class_310.method_1551();

        // Runs at TAIL, so this camera call happens after the vanilla tick work on every player
        // tick.
        client.field_1773.method_19418().method_19317();
    }

    @Inject(method = "getUnderwaterVisibility", at = @At(value = "HEAD"), cancellable = true)
    public void getUnderwaterVisibility(CallbackInfoReturnable<Float> cir)
    {
        class_742 player = (class_742) (Object) this;
        ThematicArmor armor = ThematicHelper.getArmor(player);

        // Without armor the vanilla value stays; otherwise the callback decides.
        if(armor == null) return;

        float result = UnderwaterVisibilityCallback.EVENT.invoker().interact(armor, player);
        // Zero means keep the vanilla value, so a callback result of 0.6 is returned but 0 cannot
        // be forced.
        if(result != 0) cir.setReturnValue(result);
    }

    @Override
    public int recentDamage() {
        return recentDamage;
    }

    @Override
    public int recentDamageTicks() {
        return recentDamageTicks;
    }

    @Override
    public void resetDamage() {
        // Both counters are cleared together.
        this.recentDamage = 0;
        this.recentDamageTicks = 0;
    }

    @Override
    public void setRecentDamage(int recentDamage) {
        this.recentDamage = recentDamage;
    }

    @Override
    public void setRecentDamageTicks(int recentDamageTicks) {
        this.recentDamageTicks = recentDamageTicks;
    }
}

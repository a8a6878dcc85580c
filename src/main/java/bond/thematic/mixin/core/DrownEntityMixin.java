/*
 * Decides the drowned's target check at the method head and always sets the answer, so the
 * original body never runs. Players with the aquatic_army ability are never targeted.
 */
package bond.thematic.mixin.core;

import bond.thematic.core.ability.AbilityPassiveAquaticArmy;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1551;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1551.class)
public abstract class DrownEntityMixin extends class_1642 {

    public DrownEntityMixin(class_1299<? extends class_1642> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "canDrownedAttackTarget", at = @At("HEAD"), cancellable = true)
    public void canDrownedAttackTarget(class_1309 target, CallbackInfoReturnable<Boolean> cir) {
        // A null target is refused before any other check.
        if (target == null) {
            cir.setReturnValue(false);
        } else {
            if (target instanceof class_1657 playerEntity && AbilityPassiveAquaticArmy.hasAbility(playerEntity, "aquatic_army")) {
                cir.setReturnValue(false);
                return;
            }

            // Otherwise the target is allowed when the world's method_8530 check is false or the
            // target's method_5799 check holds.
            cir.setReturnValue(!this.method_37908().method_8530() || target.method_5799());
        }
    }
}

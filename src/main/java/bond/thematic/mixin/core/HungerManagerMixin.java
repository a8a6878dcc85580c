/*
 * Runs its own food and healing tick for players wearing ThematicArmor and cancels the original
 * update; players without armor keep the original. Healing every 100 calls uses
 * ThematicHelper.getRegen instead of a fixed amount.
 */
package bond.thematic.mixin.core;

import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1267;
import net.minecraft.class_1657;
import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1702.class)
public abstract class HungerManagerMixin {
    @Shadow
    private int field_7756 = 20;
    @Shadow
    private float field_7753 = 5.0F;
    @Shadow
    private float field_7752;
    @Shadow
    private int field_7755;
    @Shadow
    private int field_7754 = 20;

    @Shadow
    public abstract void method_7583(float exhaustion);

    @Inject(at = @At("HEAD"), method = "update", cancellable = true)
    public void update(class_1657 player, CallbackInfo ci) {
        if (ThematicHelper.getArmor(player) != null) {
            class_1267 difficulty = player.method_37908().method_8407();
            this.field_7754 = this.field_7756;
            // Each call can spend 4.0 of field_7752 to lower field_7753 by 1, floored at 0; e.g.
            // 5.5 becomes 1.5.
            if (this.field_7752 > 4.0F) {
                this.field_7752 -= 4.0F;
                if (this.field_7753 > 0.0F) {
                    this.field_7753 = Math.max(this.field_7753 - 1.0F, 0.0F);
                }
            }
            if (this.field_7756 >= 4) {
                this.field_7755++;
                // With field_7756 at 4 or more, every 100th call heals by getRegen and restarts
                // the counter.
                if (this.field_7755 >= 100) {
                    player.method_6025((float) ThematicHelper.getRegen(player));
                    this.field_7755 = 0;
                }
            } else if (this.field_7756 <= 0) {
                this.field_7755++;
                // At field_7756 of 0 or below, every 80th call deals 1 damage, but only when
                // health is over 10, the difficulty is field_5807, or health is over 1 on
                // field_5802. Values from 1 to 3 reset the counter instead.
                if (this.field_7755 >= 80) {
                    if (player.method_6032() > 10.0F || difficulty == class_1267.field_5807 || player.method_6032() > 1.0F && difficulty == class_1267.field_5802) {
                        player.method_5643(player.method_48923().method_48825(), 1.0F);
                    }
                    this.field_7755 = 0;
                }
            } else {
                this.field_7755 = 0;
            }
            // Cancelling at the head skips the original update, so for armored players only the
            // logic above runs.
            ci.cancel();
        }
    }
}

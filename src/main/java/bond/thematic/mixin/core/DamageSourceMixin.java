/*
 * Replaces the death message when one player kills another and both have an item in slot
 * class_1304.field_6174. The new text names both players, both items and the attacker's current
 * health. If any check fails, the method returns early and leaves the original message in place.
 * Health is multiplied by 50 when the attacker's item is a ThematicArmor.
 */
package bond.thematic.mixin.core;

import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_8110;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1282.class)
public abstract class DamageSourceMixin {
    @Final
    @Shadow
    private class_1297 field_42292;

    @Shadow
    public abstract class_8110 method_48792();

    @Inject(method = "getDeathMessage", at = @At("HEAD"), cancellable = true)
    public void getDeathMessage(class_1309 killed, CallbackInfoReturnable<class_2561> cir) {
        // Returning without setting a value lets the original getDeathMessage run as normal.
        if (this.method_48792() == null) {
            return;
        }

        if (this.field_42292 == null || killed == null) {
            return;
        }

        // Only a player attacker qualifies, so kills by mobs or other entities keep their usual
        // text.
        if (!(this.field_42292 instanceof class_1657 playerAttacker)) {
            return;
        }

        if (!(killed instanceof class_1657 playerKilled)) {
            return;
        }

        class_1799 attackerArmor = playerAttacker.method_6118(class_1304.field_6174);
        class_1799 killedArmor = playerKilled.method_6118(class_1304.field_6174);

        // Both stacks must be non-empty; an empty slot on either side means no custom message.
        if (attackerArmor.method_7960() || killedArmor.method_7960()) {
            return;
        }

        class_5250 deathMessage = killed.method_5476().method_27661();

        deathMessage.method_27693(" ");
        deathMessage.method_10852(killedArmor.method_7954());
        deathMessage.method_27693(" knocked out by ");
        deathMessage.method_10852(this.field_42292.method_5476());
        deathMessage.method_27693(" ");
        deathMessage.method_10852(attackerArmor.method_7954());
        deathMessage.method_27693(" (");

        // Example: an attacker at 0.5 health in ThematicArmor is shown as "25.0", while the same
        // health with another item shows "0.5"; the text then ends with " ❤).".
        if (attackerArmor.method_7909() instanceof ThematicArmor) {
            deathMessage.method_27693(String.valueOf(((class_1657) this.field_42292).method_6032() * 50));
        } else {
            deathMessage.method_27693(String.valueOf(((class_1657) this.field_42292).method_6032()));
        }

        deathMessage.method_27693(" \u2764).");

        cir.setReturnValue(deathMessage);
    }
}

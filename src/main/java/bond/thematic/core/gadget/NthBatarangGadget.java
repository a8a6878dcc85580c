/*
 * A gadget with damage 4 that runs the parent's entity-hit handling and then slows a struck
 * player's armor abilities. Each ability keyed in the armor's keybind map has its cooldown raised
 * by a random amount. It is then marked inactive with that new cooldown.
 */
package bond.thematic.core.gadget;

import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.gadget.ThematicGadget;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

public class NthBatarangGadget extends ThematicGadget {

    public NthBatarangGadget(String throwableID, Type type, float cooldown) {
        super(throwableID, type, cooldown);
        this.damage = 4.f;
    }

    @Override
    public void onEntityHit(class_1297 tte, class_1297 user, class_3966 ehr) {
        super.onEntityHit(tte, user, ehr);

        // Only a class_1657 target is affected; any other target gets the parent's handling alone.
        if(!(ehr.method_17782() instanceof class_1657 ))
            return;

        // When the user's world reports method_8608 as true, nothing past the parent call runs.
        if(user.method_37908().method_8608())
            return;

        ThematicArmor armor = ThematicHelper.getArmor((class_1657) ehr.method_17782());
        class_1799 stack = ThematicHelper.getArmorStack((class_1657) ehr.method_17782());
        // A target lacking either the armor or its stack keeps its cooldowns unchanged.
        if(armor == null || stack == null)
            return;

        armor.getAbilitiesKeybinds().keys().forEach(ability -> {
            // Each ability takes its own draw from random.nextInt(10, 120), so abilities are
            // delayed by different amounts.
            ability.incrementCooldown(stack, random.nextInt(10, 120));
            // The cooldown is read back after the increment, so the value passed already includes
            // it; the target is cast to class_3222.
            ThematicAbility.setActive((class_3222) ehr.method_17782(), stack, ability.getId(), ability.getCooldown(stack), false);
        });
    }
}

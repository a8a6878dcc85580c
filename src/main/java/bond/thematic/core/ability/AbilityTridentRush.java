/*
 * Lets a player holding an AquamanTrident in the main hand start a 15-tick rush. On each server
 * tick of the rush the player swings. Each entity passing the method_5863 check in a box 4 blocks
 * wider than theirs, except the player, takes 18 damage, gets 30 ticks of BLEED and is flung along
 * the player's look direction. When the count runs out the ability switches off with a 15-tick
 * recharge scaled by utility.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.util.ThematicHelper;
import bond.thematic.core.weapon.AquamanTrident;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_3222;
import net.minecraft.class_5575;

public class AbilityTridentRush extends ThematicAbility {
    public AbilityTridentRush(Collection collection, String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 p, class_1799 stack){
        super.press(p, stack);
        class_1799 heldStack = p.method_31548().method_7391();
        // The trident check runs before the side check, so pressing without one does nothing on
        // either side.
        if(!(heldStack.method_7909() instanceof AquamanTrident)) return;
        if(!p.method_37908().field_9236 && !p.method_37908().field_9236 && this.getCooldown(stack) <= 0){
            ThematicAbility.setActive((class_3222) p, stack, this.getId(), 15, true);
        }
    }

    @Override
    public void tick(class_1657 p, class_1799 stack) {
        if(p.method_37908().field_9236)return;
        if(isActive(p, this.getId())){
            if(this.getCooldown(stack) <= 0)
                ThematicAbility.setActive((class_3222) p, stack, this.getId(), (int) (this.cooldown() * ThematicHelper.getUtility(p)), false);
            else {
                p.method_23667(p.method_6058(), true);

                class_238 hitbox = p.method_5829().method_1009(4, 4, 4);
                p.method_37908().method_18023(class_5575.method_31795(class_1309.class), hitbox, class_1309::method_5863).forEach(e -> {
                    if (e == p) return;
                    e.method_5643(e.method_48923().method_48802(p), 18f);
                    e.method_6092(new class_1293(EffectRegistry.BLEED, 30, 10));
                    // Velocity is replaced, not added: a level look vector (1,0,0) sends the
                    // target at (0.5,0,0), while looking up makes the vertical part 1.25 times
                    // that of the look vector.
                    e.method_18799(p.method_5720().method_18805(.5,1.25,.5));
                    e.field_6007 = true;
                    e.field_6037 = true;
                });
                this.decrementCooldown(stack);
            }
        }else this.decrementCooldown(stack);
    }

    @Override
    public int cooldown() {
        return 15;
    }
}

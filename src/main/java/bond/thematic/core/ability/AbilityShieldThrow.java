/*
 * Throws the WWShield from the player's field_6171 equipment slot as a projectile on a server-side
 * press, then starts a short recharge. Nothing happens if the recharge is running or that slot
 * holds any other item.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.entity.ShieldThrownEntity;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;
import bond.thematic.core.weapon.WWShield;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

public class AbilityShieldThrow extends ThematicAbility {
    public AbilityShieldThrow(Collection collection, String id, AbilityType type) {
        super(id, type);
    }
    @Override
    public void press(class_1657 p, class_1799 stack){
        super.press(p, stack);
        if(p.method_37908() instanceof class_3218 world){
           if(this.getCooldown(stack)>0)return;
           class_1799 shield = p.method_6118(class_1304.field_6171);
           if(shield.method_7909() instanceof WWShield wwShield){
                // Assumes createThrowable returns a ShieldThrownEntity; outside creative mode the
                // thrown shield is then taken out of the inventory.
                ShieldThrownEntity shieldEntity = (ShieldThrownEntity) wwShield.createThrowable(world, shield, p);
                shieldEntity.throwShield(p, shield);
                if(!p.method_31549().field_7477)
                    p.method_31548().method_7378(shield);
                // 2 * utility is truncated, so any utility below 0.5 gives no recharge at all.
                this.incrementCooldown(stack, (int) (this.cooldown() * ThematicHelper.getUtility(p)));
            }
        }
    }

    @Override
    public int cooldown() {
        return 2;
    }
}

/*
 * On a server-side press with no recharge running, it swings the player's hand and gives the
 * player a strong field_5909 effect for 20 ticks. Each entity within 4 blocks that passes the
 * method_5863 check takes 25 damage and is shoved along the player's facing. The recharge is 15
 * ticks scaled by utility.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_5575;

public class AbilityThunderClap extends ThematicAbility {
    public AbilityThunderClap(Collection collection, String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 p, class_1799 stack){
        super.press(p, stack);
        if(!p.method_37908().field_9236 && this.getCooldown(stack) <= 0){
            p.method_6092(new class_1293(class_1294.field_5909, 20, 100));
            p.method_23667(p.method_6058(), true);
            // Only the horizontal parts of the look direction are kept, so the shove adds no
            // vertical speed; facing straight along +X adds 8 to a target's X velocity.
            double directionX = p.method_5720().field_1352;
            double directionZ = p.method_5720().field_1350;
            class_238 hitbox = p.method_5829().method_1009(4, 4, 4);
            p.method_37908().method_18023(class_5575.method_31795(class_1309.class), hitbox, class_1309::method_5863).forEach(e -> {
                if(e == p) return;
                e.method_5643(e.method_48923().method_48802(p), 25.0f);
                e.method_18799(e.method_18798().method_1031(directionX * 8, 0.0, directionZ * 8));
                e.field_6007 = true;
                e.field_6037 = true;
            });
            this.incrementCooldown(stack, (int) (this.cooldown() * ThematicHelper.getUtility(p)));
        }
    }

    @Override
    public int cooldown() {
        return 15;
    }
}

/*
 * Throws a TentacleEntity on a server-side press toward whatever the player looks at within 18
 * blocks and plays its throw animation.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.entity.TentacleEntity;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_239;

public class AbilityTentacleThrow extends ThematicAbility {
    public AbilityTentacleThrow(Collection collection, String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void press(class_1657 p, class_1799 stack){
        super.press(p, stack);
        if(!p.method_37908().field_9236 && this.getCooldown(stack) <= 0){
            TentacleEntity tentacleEntity = new TentacleEntity(p.method_37908(), p);
            // Raycasts up to 18 blocks; the false flag leaves fluids out of the trace.
            class_239 hitResult = p.method_5745(18.0, 1.0F, false);
            // On a miss the entity is not moved to a hit point before it is spawned.
            if (hitResult.method_17783() != class_239.class_240.field_1333)
                tentacleEntity.method_5641(hitResult.method_17784().field_1352, hitResult.method_17784().field_1351, hitResult.method_17784().field_1350, p.method_36454(), p.method_36455());
            p.method_37908().method_8649(tentacleEntity);
            tentacleEntity.triggerAnim("tentacle_controller", "throw");
            // Only a hit starts the recharge, so a miss leaves the ability ready for the next
            // press; a hit costs 14 * utility ticks.
            if(!hitResult.method_17783().equals(class_239.class_240.field_1333))
                this.incrementCooldown(stack,(int) (this.cooldown() * ThematicHelper.getUtility(p)));
        }
    }


    @Override
    public int cooldown() {
        return 14;
    }
}

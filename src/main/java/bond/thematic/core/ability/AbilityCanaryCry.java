/*
 * Fires a stream of projectiles while the ability key is held, on a cooldown that builds up with
 * use. tick adds 3 to the cooldown for each held tick and stops the hold once the cooldown reaches
 * 12.5 × utility. When not held, tick counts down instead. effect spawns the projectile on the
 * server only, while the cooldown counting runs on both sides.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.entity.CanaryCryEntity;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityCanaryCry extends ThematicAbility {

    public AbilityCanaryCry(Collection collection, String name, AbilityType type) {
        super(name, type);
    }

    @Override
    public void localEvents() {

    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 itemStack) {
        // With utility 2 the limit is 25: nine held ticks add 27, so the hold is stopped on the
        // tenth tick after nine shots.
        if(getCooldown(itemStack) >= 12.5 * ThematicHelper.getUtility(playerEntity)){
            stopHolding(itemStack, getId());
        }

        if(isHeldDown(itemStack, getId())) {
            effect(playerEntity, itemStack);
            // Each shot adds 3, while a tick without holding takes only one decrement off, so the
            // hold recovers more slowly than it builds up.
            incrementCooldown(itemStack, 3);
        }else decrementCooldown(itemStack);
    }

    public void effect(class_1657 playerEntity, class_1799 itemStack){
        if(playerEntity.method_37908().field_9236) return;

        CanaryCryEntity canaryCryEntity = new CanaryCryEntity(playerEntity.method_37908(), playerEntity);
        // The projectile is launched along the player's pitch and yaw at speed 14, with divergence
        // 1 / (1 + 0) = 1.
        canaryCryEntity.method_24919(playerEntity, playerEntity.method_36455(), playerEntity.method_36454(), 0.0f, 14f, 1F / (1 + 0F));
        playerEntity.method_37908().method_8649(canaryCryEntity);
    }

}

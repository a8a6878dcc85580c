/*
 * Throws an EntityLassoProjectile from the player's eye height along their look direction when the
 * cooldown is zero. It then adds 14 times the player's utility, truncated, to the cooldown.
 */
package bond.thematic.core.ability;

import bond.thematic.core.Collection;
import bond.thematic.core.entity.EntityLassoProjectile;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class AbilityLassoGrab extends ThematicAbility {

    public AbilityLassoGrab(Collection collection, String ability, AbilityType type) {
        super(ability, type);
    }

    @Override
    public void press(class_1657 player, class_1799 armorStack) {
        super.press(player, armorStack);

        if (getCooldown(armorStack) > 0) return;

        EntityLassoProjectile entityLassoProjectile = new EntityLassoProjectile(player.method_37908(), player);
        // Sets the player as the projectile's owner before it is aimed and spawned.
        entityLassoProjectile.method_7432(player);
        // The spawn height is the feet position plus eye height for the current pose, so the pose
        // changes the start point.
        entityLassoProjectile.method_5814(player.method_23317(), player.method_23318() + player.method_18381(player.method_18376()), player.method_23321());
        // Launches along the player's pitch and yaw at speed 2.0 with 0.8 divergence.
        entityLassoProjectile.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 2.0F, 0.8F);
        player.method_37908().method_8649(entityLassoProjectile);

        // Utility 3.7 gives 14 * 3.7 = 51.8, truncated to 51, so the cooldown rises by 51 ticks.
        incrementCooldown(armorStack, (int) (cooldown() * ThematicHelper.getUtility(player)));
    }


    @Override
    public int cooldown() {
        return 14;
    }
}

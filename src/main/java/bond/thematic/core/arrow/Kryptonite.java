/*
 * Arrow whose entity hit checks the struck entity: a class_1657 that has the "weakness_kryptonite"
 * ability takes 100 kryptonite damage and three effects, while any other target takes 3. Both
 * branches build the damage source from the target's world, the projectile and the attacker.
 */
package bond.thematic.core.arrow;

import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.arrow.ThematicArrow;
import bond.thematic.core.registries.entity.damage.ThematicDamageSource;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_3966;

public class Kryptonite extends ThematicArrow {

    public Kryptonite(String throwableID, float cooldown) {
        super(throwableID, cooldown);
    }

    @Override
    public void onEntityHit(class_1297 projectile, class_1297 attacker, class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();
        // The pattern binding lets the effects below be added through player without a second
        // cast, and a player without the ability falls to the else branch like any other entity.
        if (entity instanceof class_1657 player && ThematicAbility.hasAbility(player, "weakness_kryptonite")) {
            entity.method_5643(ThematicDamageSource.of(entity.method_37908(), ThematicDamageSource.KRYPTONITE, projectile, attacker), 100.0F);
            // The numbers are duration and amplifier: 100 and 25 here, 100 and 1 next, and 120 and
            // 50 last, with the two flags false on all three.
            player.method_6092(new class_1293(class_1294.field_5909, 100, 25, false, false));
            player.method_6092(new class_1293(class_1294.field_5916, 100, 1, false, false));
            player.method_6092(new class_1293(class_1294.field_5911, 120, 50, false, false));
        } else {
            entity.method_5643(ThematicDamageSource.of(entity.method_37908(), ThematicDamageSource.KRYPTONITE, projectile, attacker), 3.0F);
        }

    }
}

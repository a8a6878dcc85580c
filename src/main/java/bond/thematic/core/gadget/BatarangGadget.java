/*
 * A thrown gadget that runs the shared hit handling and then, on about one hit in ten, calls
 * ThematicHelper.disarmEnemy on a struck player. Entities that are not players get only the base
 * hit handling.
 */
package bond.thematic.core.gadget;

import bond.thematic.core.registries.armors.gadget.ThematicGadget;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_3966;

public class BatarangGadget extends ThematicGadget {
    public BatarangGadget(String throwableID, Type type, float cooldown) {
        super(throwableID, type, cooldown);
    }

    @Override
    public void onEntityHit(class_1297 entity, class_1297 attacker, class_3966 entityHitResult) {
        super.onEntityHit(entity, attacker, entityHitResult);
        // Math.random() returns values in [0, 1), so a value above 0.9 comes up on roughly 10% of
        // hits. For example, 0.93 disarms and 0.42 does nothing extra.
        if (Math.random() > 0.9) {
            if (entityHitResult.method_17782() != null) {
                if (entityHitResult.method_17782() instanceof class_1657) {
                    ThematicHelper.disarmEnemy((class_1657) entityHitResult.method_17782());
                }
            }
        }
    }
}

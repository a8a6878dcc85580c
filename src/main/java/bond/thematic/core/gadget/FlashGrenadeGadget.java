/*
 * On a field_1332 or field_1331 collision, a flash grenade finds entities within radius 4. It
 * plays sound field_14917 at each one except the owner and gives it FLASHED with duration 120 and
 * amplifier 3, passing both boolean flags as false. It then plays the sound at the grenade itself.
 * Every collision except field_1333 ends with method_31472.
 */
package bond.thematic.core.gadget;

import bond.thematic.core.registries.armors.gadget.ThematicGadget;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.registries.entity.ThematicThrowableEntity;
import bond.thematic.core.util.GadgetUtil;

import net.minecraft.class_1293;
import net.minecraft.class_239;
import net.minecraft.class_3417;

public class FlashGrenadeGadget extends ThematicGadget {
    public FlashGrenadeGadget(String throwableID, Type type, float cooldown) {
        super(throwableID, type, cooldown);
    }

    @Override
    public void onCollision(ThematicThrowableEntity entity, class_239 hitResult) {
        super.onCollision(entity, hitResult);
        // Returning here also skips method_31472, so a field_1333 result leaves the grenade in
        // place.
        if (hitResult.method_17783().equals(class_239.class_240.field_1333)) return;
        if (hitResult.method_17783().equals(class_239.class_240.field_1332) || hitResult.method_17783().equals(class_239.class_240.field_1331)) {
            GadgetUtil.effectCircle(entity.method_37908(), hitResult.method_17784(), 4).forEach(target -> {
                // When method_24921 returns null, no entity is flashed, but the sound at the
                // grenade still plays.
                if (entity.method_24921() != null) {
                    if (target != entity.method_24921()) {
                        target.method_5783(class_3417.field_14917, 1.0f, 1.0f);
                        target.method_6092(new class_1293(EffectRegistry.FLASHED, 120, 3, false, false));
                    }
                }
            });
            // The sound plays once here at the grenade, in addition to once per affected target.
            entity.method_5783(class_3417.field_14917, 1.0f, 1.0f);
        }
        entity.method_31472();
    }
}

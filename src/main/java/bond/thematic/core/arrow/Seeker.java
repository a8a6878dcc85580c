/*
 * Arrow that, on a block or entity impact, gives each target that GadgetUtil.effectCircle finds
 * within radius 4 of the hit position a 140-tick effect at amplifier 0.
 */
package bond.thematic.core.arrow;

import bond.thematic.core.registries.armors.arrow.ThematicArrow;
import bond.thematic.core.util.GadgetUtil;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_239;

public class Seeker extends ThematicArrow {

    public Seeker(String throwableID, float cooldown) {
        super(throwableID, cooldown);
    }

    @Override
    public void onCollision(class_1297 entity, class_239 hitResult) {
        if (hitResult.method_17783().equals(class_239.class_240.field_1332) || hitResult.method_17783().equals(class_239.class_240.field_1331)) {
            GadgetUtil.effectCircle(entity.method_37908(), hitResult.method_17784(), 4).forEach(target -> {
                // The arrow entity is skipped by reference, so only other targets get the effect.
                if (entity != target) {
                    target.method_6092(new class_1293(class_1294.field_5912, 140, 0));
                }
            });
        }
    }
}

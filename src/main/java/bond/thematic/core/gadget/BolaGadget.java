/*
 * On an entity hit, a bola gadget builds a BOLA_ITEM stack enchanted with field_9113 at level 1
 * and puts it in the hit entity's field_6169 equipment slot. When the target is a class_1309, the
 * item already in that slot is first passed to method_5775.
 */
package bond.thematic.core.gadget;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.registries.armors.gadget.ThematicGadget;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_3966;

public class BolaGadget extends ThematicGadget {
    public BolaGadget(String throwableID, Type type, float cooldown) {
        super(throwableID, type, cooldown);
    }

    @Override
    public void onEntityHit(class_1297 entity, class_1297 attacker, class_3966 entityHitResult) {
        super.onEntityHit(entity, attacker, entityHitResult);

        // A new stack is built on every hit, so no two targets share one stack.
        class_1799 boundBola = new class_1799(JL1.BOLA_ITEM);
        boundBola.method_7978(class_1893.field_9113, 1);
        // Lasso and bola items already in the slot are skipped here, so only other items go
        // through method_5775 before they are overwritten.
        if (entityHitResult.method_17782() instanceof class_1309 living && living.method_6118(class_1304.field_6169).method_7909() != JL1.LASSO_ITEM && living.method_6118(class_1304.field_6169).method_7909() != JL1.BOLA_ITEM)
            living.method_5775(living.method_6118(class_1304.field_6169));
        // This line runs for any hit entity, whether or not it passed the class_1309 check above.
        entityHitResult.method_17782().method_5673(class_1304.field_6169, boundBola);
    }
}

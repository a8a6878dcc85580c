/*
 * A gadget whose only change from ThematicGadget is a damage value of 18; its entity-hit handling
 * defers wholly to the parent.
 */
package bond.thematic.core.gadget;

import bond.thematic.core.registries.armors.gadget.ThematicGadget;

import net.minecraft.class_1297;
import net.minecraft.class_3966;

public class NetheriteBatarangGadget extends ThematicGadget {

    public NetheriteBatarangGadget(String throwableID, Type type, float cooldown) {
        super(throwableID, type, cooldown);
        this.damage = 18.f;
    }

    @Override
    public void onEntityHit(class_1297 tte, class_1297 user, class_3966 ehr) {
        super.onEntityHit(tte, user, ehr);
    }
}

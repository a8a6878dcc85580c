/*
 * A gadget that differs from ThematicGadget only by setting its damage to 8.
 */
package bond.thematic.core.gadget;

import bond.thematic.core.registries.armors.gadget.ThematicGadget;

public class WingDingGadget extends ThematicGadget {
    public WingDingGadget(String throwableID, Type type, float cooldown) {
        super(throwableID, type, cooldown);
        this.damage = 8.f;
    }
}

/*
 * A gadget that adds nothing to ThematicGadget, passing its ID, type and cooldown straight
 * through.
 */
package bond.thematic.core.gadget;

import bond.thematic.core.registries.armors.gadget.ThematicGadget;

public class OwlrangGadget extends ThematicGadget {
    public OwlrangGadget(String throwableID, Type type, float cooldown) {
        super(throwableID, type, cooldown);
    }
}

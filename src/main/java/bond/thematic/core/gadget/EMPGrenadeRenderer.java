/*
 * Renders the EMP grenade entity by giving the shared EntityGadgetRenderer a model built from the
 * "emp_grenade" id.
 */
package bond.thematic.core.gadget;

import bond.thematic.core.registries.entity.client.EntityGadgetModel;
import bond.thematic.core.registries.entity.client.EntityGadgetRenderer;

import net.minecraft.class_5617;

public class EMPGrenadeRenderer extends EntityGadgetRenderer {
    public EMPGrenadeRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new EntityGadgetModel("emp_grenade"));
    }
}

/*
 * Renders the explosive batarang entity by giving the shared EntityGadgetRenderer a model built
 * from the "explosive_batarang" id.
 */
package bond.thematic.core.gadget;

import bond.thematic.core.registries.entity.client.EntityGadgetModel;
import bond.thematic.core.registries.entity.client.EntityGadgetRenderer;

import net.minecraft.class_5617;

public class ExplosiveBatarangRenderer extends EntityGadgetRenderer {
    public ExplosiveBatarangRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new EntityGadgetModel("explosive_batarang"));
    }
}

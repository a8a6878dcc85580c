/*
 * Renders the bola gadget entity through the shared EntityGadgetRenderer, using a model built from
 * the "bola_gadget" id.
 */
package bond.thematic.core.gadget;

import bond.thematic.core.registries.entity.client.EntityGadgetModel;
import bond.thematic.core.registries.entity.client.EntityGadgetRenderer;

import net.minecraft.class_5617;

public class BolaRenderer extends EntityGadgetRenderer {
    public BolaRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new EntityGadgetModel("bola_gadget"));
    }
}

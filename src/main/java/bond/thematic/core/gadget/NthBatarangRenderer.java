/*
 * Draws the nth batarang entity using an EntityGadgetModel keyed "nth_batarang" and the given
 * context.
 */
package bond.thematic.core.gadget;

import bond.thematic.core.registries.entity.client.EntityGadgetModel;
import bond.thematic.core.registries.entity.client.EntityGadgetRenderer;

import net.minecraft.class_5617;

public class NthBatarangRenderer extends EntityGadgetRenderer {
    public NthBatarangRenderer(class_5617.class_5618 ctx) {
        super(ctx, new EntityGadgetModel("nth_batarang"));
    }
}

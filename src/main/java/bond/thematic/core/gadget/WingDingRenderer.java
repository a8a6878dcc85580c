/*
 * Draws the wing ding entity through EntityGadgetRenderer with an EntityGadgetModel keyed
 * "wing_ding".
 */
package bond.thematic.core.gadget;

import bond.thematic.core.registries.entity.client.EntityGadgetModel;
import bond.thematic.core.registries.entity.client.EntityGadgetRenderer;

import net.minecraft.class_5617;

public class WingDingRenderer extends EntityGadgetRenderer {
    public WingDingRenderer(class_5617.class_5618 ctx) {
        super(ctx, new EntityGadgetModel("wing_ding"));
    }
}

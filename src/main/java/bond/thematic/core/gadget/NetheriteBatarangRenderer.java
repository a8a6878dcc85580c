/*
 * Draws the netherite batarang entity by giving EntityGadgetRenderer an EntityGadgetModel keyed
 * "netherite_batarang" along with the context.
 */
package bond.thematic.core.gadget;

import bond.thematic.core.registries.entity.client.EntityGadgetModel;
import bond.thematic.core.registries.entity.client.EntityGadgetRenderer;

import net.minecraft.class_5617;

public class NetheriteBatarangRenderer extends EntityGadgetRenderer {

    public NetheriteBatarangRenderer(class_5617.class_5618 ctx) {
        super(ctx, new EntityGadgetModel("netherite_batarang"));
    }
}

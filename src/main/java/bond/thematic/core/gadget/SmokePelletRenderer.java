/*
 * Draws the smoke pellet entity through EntityGadgetRenderer with an EntityGadgetModel keyed
 * "smoke_pellet" and the context.
 */
package bond.thematic.core.gadget;

import bond.thematic.core.registries.entity.client.EntityGadgetModel;
import bond.thematic.core.registries.entity.client.EntityGadgetRenderer;

import net.minecraft.class_5617;

public class SmokePelletRenderer extends EntityGadgetRenderer {
    public SmokePelletRenderer(class_5617.class_5618 context) {
        super(context, new EntityGadgetModel("smoke_pellet"));
    }
}

/*
 * Draws the ice grenade entity by passing its context and an EntityGadgetModel keyed "ice_grenade"
 * to EntityGadgetRenderer.
 */
package bond.thematic.core.gadget;

import bond.thematic.core.registries.entity.client.EntityGadgetModel;
import bond.thematic.core.registries.entity.client.EntityGadgetRenderer;

import net.minecraft.class_5617;

public class IceGrenadeRenderer extends EntityGadgetRenderer {
    public IceGrenadeRenderer(class_5617.class_5618 context) {
        super(context, new EntityGadgetModel("ice_grenade"));
    }
}

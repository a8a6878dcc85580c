/*
 * Renders the flash grenade entity by giving the shared EntityGadgetRenderer a model built from
 * the "flash_grenade" id.
 */
package bond.thematic.core.gadget;

import bond.thematic.core.registries.entity.client.EntityGadgetModel;
import bond.thematic.core.registries.entity.client.EntityGadgetRenderer;

import net.minecraft.class_5617;

public class FlashGrenadeRenderer extends EntityGadgetRenderer {
    public FlashGrenadeRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new EntityGadgetModel("flash_grenade"));
    }
}

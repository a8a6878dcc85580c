package bond.thematic.core.registries.entity.client;

import bond.thematic.core.registries.entity.ThematicThrowableEntity;

import mod.azure.azurelib.model.DefaultedEntityGeoModel;

import net.minecraft.class_2960;

/** Animation library (AzureLib) model for gadgets defined in resource pack.
 */
public class EntityGadgetModel extends DefaultedEntityGeoModel<ThematicThrowableEntity> {
    /**
     * We're telling the model that our assets live under the
     * "thematic" namespace.
     *
     * @param gadgetName registry name of gadget (without mod id)
     */
    public EntityGadgetModel(String gadgetName) {
        super(new class_2960("thematic", gadgetName));
    }

    /** ThematicThrowableEntity models live in the "gadget" folder.
     *
     * @return       model sub-folder within mod asset directory
     */
    @Override
    protected String subtype() {
        return "gadget";
    }
}

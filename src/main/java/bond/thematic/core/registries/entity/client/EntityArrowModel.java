package bond.thematic.core.registries.entity.client;

import bond.thematic.core.registries.entity.ThematicArrowEntity;

import mod.azure.azurelib.model.DefaultedEntityGeoModel;

import net.minecraft.class_2960;

/** Animation library (AzureLib) model for arrows defined in resource pack.
 */
public class EntityArrowModel extends DefaultedEntityGeoModel<ThematicArrowEntity> {
    /**
     * We're telling the model that our assets live under the
     * "thematic" namespace.
     *
     * @param arrowName registry name of arrow (without mod id)
     */
    public EntityArrowModel(String arrowName) {
        super(new class_2960("thematic", arrowName));
    }

    /** ThematicArrowEntity models live in the "arrow" folder.
     *
     * @return       model sub-folder within mod asset directory
     */
    @Override
    protected String subtype() {
        return "arrow";
    }

    // All arrows share the same texture.
    @Override
    public class_2960 getTextureResource(ThematicArrowEntity animatable) {
        return new class_2960("thematic", "textures/item/greenarrowbow.png");
    }

    @Override
    public class_2960 getTexture(ThematicArrowEntity animatable) {
        return new class_2960("thematic", "textures/item/greenarrowbow.png");
    }
}

/*
 * Geo model for CanaryBikeEntity; DefaultedEntityGeoModel finds its resources from the
 * thematic:canarybike identifier.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.entity.CanaryBikeEntity;

import mod.azure.azurelib.model.DefaultedEntityGeoModel;

import net.minecraft.class_2960;

public class CanaryBikeModel extends DefaultedEntityGeoModel<CanaryBikeEntity> {
    public CanaryBikeModel() {
        super(new class_2960("thematic", "canarybike"));
    }
}

/*
 * Points AzureLib at the geometry, texture and animation resources named by thematic:explosive_gel
 * for the explosive gel entity.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.entity.EntityExplosiveGel;

import mod.azure.azurelib.model.DefaultedEntityGeoModel;

import net.minecraft.class_2960;

public class ExplosiveGelModel extends DefaultedEntityGeoModel<EntityExplosiveGel> {
    public ExplosiveGelModel() {
        super(new class_2960("thematic", "explosive_gel"));
    }
}

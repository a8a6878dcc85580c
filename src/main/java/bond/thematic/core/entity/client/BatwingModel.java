/*
 * Geo model for BatwingEntity; DefaultedEntityGeoModel finds its resources from the
 * thematic:batwing identifier.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.entity.BatwingEntity;

import mod.azure.azurelib.model.DefaultedEntityGeoModel;

import net.minecraft.class_2960;

public class BatwingModel extends DefaultedEntityGeoModel<BatwingEntity> {
	public BatwingModel() {
		super(new class_2960("thematic", "batwing"));
	}
}

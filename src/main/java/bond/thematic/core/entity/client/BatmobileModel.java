/*
 * Geo model for BatmobileEntity; DefaultedEntityGeoModel finds its resources from the
 * thematic:batmobile identifier.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.entity.BatmobileEntity;

import mod.azure.azurelib.model.DefaultedEntityGeoModel;

import net.minecraft.class_2960;

public class BatmobileModel extends DefaultedEntityGeoModel<BatmobileEntity> {
	public BatmobileModel() {
		super(new class_2960("thematic", "batmobile"));
	}
}

/*
 * Geo model for EntityBullet; DefaultedEntityGeoModel finds its resources from the thematic:bullet
 * identifier.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.entity.EntityBullet;

import mod.azure.azurelib.model.DefaultedEntityGeoModel;

import net.minecraft.class_2960;

public class EntityBulletModel extends DefaultedEntityGeoModel<EntityBullet> {
	public EntityBulletModel() {
		super(new class_2960("thematic", "bullet"));
	}
}

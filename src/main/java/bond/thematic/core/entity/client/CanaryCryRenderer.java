/*
 * A client-only class_897 for CanaryCryEntity. Its method_3936 emits no geometry and its
 * method_3931 returns null, so this class draws nothing for the entity.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.entity.CanaryCryEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

@Environment(EnvType.CLIENT)
public class CanaryCryRenderer extends class_897<CanaryCryEntity> {
	public CanaryCryRenderer(class_5617.class_5618 context) {
		super(context);
	}
	
	public void method_3936(CanaryCryEntity entity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
	}
	
	public class_2960 method_3931(CanaryCryEntity entity) {
		return null;
	}
}

/*
 * Draws the grapple projectile with its model, plus a beam from the owning player to the hook with
 * zero offsets at both ends. When the projectile has no owner, neither the beam nor the model is
 * drawn.
 */
package bond.thematic.core.arrow;

import bond.thematic.core.registries.entity.ThematicArrowEntity;
import bond.thematic.core.registries.entity.client.EntityArrowModel;
import bond.thematic.core.registries.entity.client.EntityArrowRenderer;
import bond.thematic.core.util.BeamUtil;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

public class GrappleRenderer extends EntityArrowRenderer {
	public GrappleRenderer(class_5617.class_5618 renderManager) {
		super(renderManager, new EntityArrowModel("arrow_grapple"));
	}
	
	@Override
	public void method_3936(
	  ThematicArrowEntity entity,
	  float entityYaw,
	  float partialTick,
	  class_4587 poseStack,
	  class_4597 bufferSource,
	  int packedLight
	) {
		// Casting the owner to a player means this renderer expects only players to own the hook.
		class_1657 playerEntity = (class_1657) entity.method_24921();
		if (playerEntity != null) {
			BeamUtil.renderBeam(
				playerEntity,
				new class_243(0.0, 0.0, 0.0),
				entity,
				new class_243(0.0, 0.0, 0.0),
				poseStack,
				bufferSource,
				packedLight,
				100.0F
			);
			// Only reached when an owner exists, so an ownerless hook is not drawn at all.
			super.method_3936(
				entity,
				entityYaw,
				partialTick,
				poseStack,
				bufferSource,
				packedLight
			);
		}
	}
}

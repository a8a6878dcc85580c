/*
 * Renders the bola projectile through the shared arrow renderer, using the model named arrow_bola
 * and nothing else.
 */
package bond.thematic.core.arrow;

import bond.thematic.core.registries.entity.client.EntityArrowModel;
import bond.thematic.core.registries.entity.client.EntityArrowRenderer;

import net.minecraft.class_5617;

public class BolaRenderer extends EntityArrowRenderer {
	public BolaRenderer(class_5617.class_5618 renderManager) {
		super(renderManager, new EntityArrowModel("arrow_bola"));
	}
}

/*
 * Registers a renderer for EntityBeam that draws nothing: the render override is empty, the base
 * render is never called so no name tag appears, and no texture is given.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.entity.EntityBeam;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class EntityLaserBeamRenderer extends class_897<EntityBeam> {
    public EntityLaserBeamRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_3936(EntityBeam entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }

    @Override
    public class_2960 method_3931(EntityBeam entity) {
        return null;
    }
}

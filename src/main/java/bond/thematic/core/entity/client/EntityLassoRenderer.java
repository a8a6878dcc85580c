/*
 * Registers a renderer for the lasso projectile that draws nothing: the render override is empty,
 * it skips the base render so no name tag appears, and it gives no texture.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.entity.EntityLassoProjectile;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class EntityLassoRenderer extends class_897<EntityLassoProjectile> {
    public EntityLassoRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_3936(EntityLassoProjectile entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }

    @Override
    public class_2960 method_3931(EntityLassoProjectile entity) {
        return null;
    }
}

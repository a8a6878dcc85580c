/*
 * Renders each footprint with the model baked from BaseClient.FOOTPRINT_MODEL_LAYER, turns it by
 * the entity's yaw, and then lets the base renderer do its own part.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.BaseClient;
import bond.thematic.core.entity.EntityFootprint;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

// Draws the footprint model turned to the walker's heading.
public class EntityFootprintRenderer extends class_897<EntityFootprint> {
    private static final class_2960 TEXTURE = new class_2960("thematic", "textures/entity/footprint.png");
    private final EntityFootprintModel model;

    public EntityFootprintRenderer(class_5617.class_5618 context) {
        super(context);
        // The model is baked once here and reused for every footprint.
        this.model = new EntityFootprintModel(context.method_32167(BaseClient.FOOTPRINT_MODEL_LAYER));
    }

    @Override
    public void method_3936(EntityFootprint entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // The rotation is kept inside this push and pop, so it does not reach the base call below.
        matrices.method_22903();
        // Turns about the vertical axis by 180 minus yaw: yaw 90 gives 90 degrees, and yaw 0 gives
        // 180.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - yaw));
        // Drawn full white and opaque, with no damage overlay.
        this.model.method_2828(matrices, vertexConsumers.getBuffer(class_1921.method_23576(TEXTURE)), light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        matrices.method_22909();
        // The base renderer runs afterwards, for its own extras such as a name tag.
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(EntityFootprint entity) {
        return TEXTURE;
    }
}

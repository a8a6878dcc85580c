/*
 * Builds and draws a one-part model: a flat 8 by 16 pixel plane read from a 16 by 16 texture, with
 * no pose animation.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.entity.EntityFootprint;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_583;
import net.minecraft.class_630;

// A flat print lying on the ground.
public class EntityFootprintModel extends class_583<EntityFootprint> {
    private final class_630 footprint;

    public EntityFootprintModel(class_630 root) {
        this.footprint = root.method_32086("footprint");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        // Zero height makes a single flat face, centred on x from -4 to 4 and on z from -8 to 8
        // around the origin, with texture offset 0,0.
        modelData.method_32111().method_32117("footprint", class_5606.method_32108().method_32101(0, 0).method_32097(-4.0F, 0.0F, -8.0F, 8.0F, 0.0F, 16.0F), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // The texture sheet is 16 by 16 pixels.
        return class_5607.method_32110(modelData, 16, 16);
    }

    @Override
    public void method_2819(EntityFootprint entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        // The whole model is this one part, drawn with the given light, overlay and colour.
        footprint.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}

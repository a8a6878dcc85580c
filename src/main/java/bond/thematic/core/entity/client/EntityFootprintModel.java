package bond.thematic.core.entity.client;

import bond.thematic.core.entity.EntityFootprint;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5607;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class EntityFootprintModel extends class_583<EntityFootprint> {
    private final class_630 root;

    public EntityFootprintModel(class_630 root) {
        this.root = root;
    }

    public static class_5607 getTexturedModelData() {
        return null;
    }

    @Override
    public void method_2819(EntityFootprint entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
    }
}

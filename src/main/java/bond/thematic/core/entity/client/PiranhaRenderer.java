package bond.thematic.core.entity.client;

import bond.thematic.core.entity.PiranhaEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class PiranhaRenderer extends class_897<PiranhaEntity> {
    public PiranhaRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_3936(PiranhaEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }

    @Override
    public class_2960 method_3931(PiranhaEntity entity) {
        return null;
    }
}

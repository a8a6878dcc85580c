/*
 * A class_879 bat renderer that draws nothing when three things hold: the bat is within 1.0 of the
 * local client player by method_5739, ThematicHelper finds armor on that player, and the bat_swarm
 * ability is active. In every other case it falls through to the superclass drawing.
 */
package bond.thematic.core.entity.client;

import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.util.ThematicHelper;

import net.minecraft.class_1420;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_746;
import net.minecraft.class_879;

public class AngryBatEntityRenderer extends class_879 {
    public AngryBatEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    public void render(class_1420 mobEntity, float entityYaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        final class_310 minecraftClient = class_310.method_1551();
        final class_746 clientPlayerEntity = minecraftClient.field_1724;
        // The cheap method_5739 comparison comes first, so the armor and ability lookups run only
        // for bats at 1.0 or closer.
        if (mobEntity.method_5739(clientPlayerEntity) <= 1.0F && ThematicHelper.getArmor(clientPlayerEntity) != null && ThematicAbility.isActive(clientPlayerEntity, "bat_swarm")) {
            return;
        }
        // This must call super; calling method_4072 on this object would re-enter the override
        // below and recurse without end.
        super.method_4072(mobEntity, entityYaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }

    // Every render call for the bat goes through the swarm check above.
    @Override
    public void method_4072(class_1420 mobEntity, float entityYaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        render(mobEntity, entityYaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }
}

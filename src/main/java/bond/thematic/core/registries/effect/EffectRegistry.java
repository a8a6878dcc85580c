package bond.thematic.core.registries.effect;

import bond.thematic.core.registries.entity.damage.ThematicDamageSource;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

public class EffectRegistry {
    // Stuns: LivingEntityMixin stops an entity with STUN or SPEED_STUN from moving.
    public static final class_1291 STUN = register("stun", new class_1291(class_4081.field_18272, 0xF4E04D) { });
    public static final class_1291 SPEED_STUN = register("speed_stun", new class_1291(class_4081.field_18272, 0xE8A33D) { });
    // Cold: the entity is slowed while it lasts; FreezeUtil draws the ice.
    public static final class_1291 FREEZE = register("freeze", slowing(0x9FE3F5));
    public static final class_1291 FROZEN = register("frozen", slowing(0x6FC8EE));
    // Bleeding wounds hurt now and then, more often the higher the amplifier.
    public static final class_1291 BLEED = register("bleed", new class_1291(class_4081.field_18272, 0x8A0303) {
        @Override
        public boolean method_5552(int duration, int amplifier) {
            int interval = 25 >> amplifier;
            return interval <= 0 || duration % interval == 0;
        }

        @Override
        public void method_5572(class_1309 entity, int amplifier) {
            entity.method_5643(ThematicDamageSource.of(entity.method_37908(), ThematicDamageSource.BLEED, null, null), 1.0F);
        }
    });
    // Screen effects only: ClientHandler blurs the view and draws the flash overlay.
    public static final class_1291 BLUR = register("blur", new class_1291(class_4081.field_18273, 0xFFD700) { });
    public static final class_1291 FLASHED = register("flashed", new class_1291(class_4081.field_18272, 0xFFFFFF) { });

    private static class_1291 slowing(int color) {
        return new class_1291(class_4081.field_18272, color) {
            @Override
            public boolean method_5552(int duration, int amplifier) {
                return true;
            }

            @Override
            public void method_5572(class_1309 entity, int amplifier) {
                entity.method_18799(entity.method_18798().method_18805(0.5, 1.0, 0.5));
            }
        };
    }

    private static class_1291 register(String id, class_1291 effect) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960("thematic", id), effect);
    }

    public static void init() {
    }
}

/*
 * Creates five simple particle types as static constants when the class loads. initServer binds
 * each constant to a "thematic" identifier in the class_7923.field_41180 registry. initClient
 * attaches a client-side factory to those same constant objects, so a registered id only finds its
 * factory because both methods use these exact instances.
 */
package bond.thematic.core.registries.particle;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_687;
import net.minecraft.class_694;
import net.minecraft.class_7923;

public class ParticleRegistry {
    /**
     * Each FabricParticleTypes.simple() call returns a new type object, so the five constants stay
     * distinct even though they are built the same way.
     */
    public static final class_2400 RED_LASER =
            FabricParticleTypes.simple();

    public static final class_2400 SHOCK_PARTICLE =
            FabricParticleTypes.simple();

    public static final class_2400 SHOCK_PARTICLE_2 =
            FabricParticleTypes.simple();

    public static final class_2400 SMOKE_PARTICLE =
            FabricParticleTypes.simple();

    public static final class_2400 FREEZE_PARTICLE =
            FabricParticleTypes.simple();

    public static void initServer(){
        class_2378.method_10230(class_7923.field_41180,
                new class_2960("thematic", "red_laser"), RED_LASER);
        class_2378.method_10230(class_7923.field_41180,
                new class_2960("thematic", "shock_particle"), SHOCK_PARTICLE);
        class_2378.method_10230(class_7923.field_41180,
                new class_2960("thematic", "shock_particle_2"), SHOCK_PARTICLE_2);
        class_2378.method_10230(class_7923.field_41180,
                new class_2960("thematic", "smoke_particle"), SMOKE_PARTICLE);
        class_2378.method_10230(class_7923.field_41180,
                new class_2960("thematic", "freeze_particle"), FREEZE_PARTICLE);
    }

    public static void initClient(){
        // RED_LASER and SHOCK_PARTICLE share the class_687.class_688 factory, so on the client
        // they differ only by registered id.
        ParticleFactoryRegistry.getInstance().register(RED_LASER, class_687.class_688::new);
        ParticleFactoryRegistry.getInstance().register(SHOCK_PARTICLE, class_687.class_688::new);
        ParticleFactoryRegistry.getInstance().register(SHOCK_PARTICLE_2, class_694.class_695::new);
        // SMOKE_PARTICLE and FREEZE_PARTICLE both use BurstParticle.Factory.
        ParticleFactoryRegistry.getInstance().register(SMOKE_PARTICLE, BurstParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(FREEZE_PARTICLE, BurstParticle.Factory::new);
    }
}

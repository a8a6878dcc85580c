/*
 * Wires up what the client needs to draw and receive this mod's content. That means a footprint
 * model layer, screens for the four bench menus, renderers for projectile, effect and bench block
 * entities, and handlers for two server-to-client particle channels. It also registers one
 * renderer per arrow variant. Every type it names is read from static fields on Base, except one
 * channel id taken from JL1. All work happens in the single static initClient method.
 */
package bond.thematic.core;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.ability.client.SolarAbsorptionRenderer;
import bond.thematic.core.ability.client.ThematicBeamRenderer;
import bond.thematic.core.arrow.ArrowRenderer;
import bond.thematic.core.arrow.BolaRenderer;
import bond.thematic.core.arrow.BoxingRenderer;
import bond.thematic.core.arrow.CryonicRenderer;
import bond.thematic.core.arrow.EMPRenderer;
import bond.thematic.core.arrow.ElectricRenderer;
import bond.thematic.core.arrow.ExplosiveRenderer;
import bond.thematic.core.arrow.FireRenderer;
import bond.thematic.core.arrow.FlashRenderer;
import bond.thematic.core.arrow.GlueRenderer;
import bond.thematic.core.arrow.GrappleRenderer;
import bond.thematic.core.arrow.MoreExplosiveRenderer;
import bond.thematic.core.arrow.NthRenderer;
import bond.thematic.core.arrow.RiotRenderer;
import bond.thematic.core.arrow.SeekerRenderer;
import bond.thematic.core.arrow.SmokeRenderer;
import bond.thematic.core.arrow.TearGasRenderer;
import bond.thematic.core.arrow.TranqRenderer;
import bond.thematic.core.block.entity.client.AmmoBenchRenderer;
import bond.thematic.core.block.entity.client.ArrowBenchRenderer;
import bond.thematic.core.block.entity.client.GadgetBenchRenderer;
import bond.thematic.core.block.entity.client.SuitBenchRenderer;
import bond.thematic.core.entity.client.AngryBatEntityRenderer;
import bond.thematic.core.entity.client.CanaryCryRenderer;
import bond.thematic.core.entity.client.EntityBulletRenderer;
import bond.thematic.core.entity.client.EntityFootprintModel;
import bond.thematic.core.entity.client.EntityFootprintRenderer;
import bond.thematic.core.entity.client.EntityLaserBeamRenderer;
import bond.thematic.core.entity.client.EntityLassoRenderer;
import bond.thematic.core.entity.client.FrostBreathRenderer;
import bond.thematic.core.entity.client.LightningThrownEntityRenderer;
import bond.thematic.core.entity.client.ParticleBeamEntityRenderer;
import bond.thematic.core.entity.client.WaterShieldRenderer;
import bond.thematic.core.network.S2CHeatVisionParticle;
import bond.thematic.core.network.S2CParticlePacket;
import bond.thematic.core.screen.AmmoBenchScreen;
import bond.thematic.core.screen.ArrowBenchScreen;
import bond.thematic.core.screen.GadgetBenchScreen;
import bond.thematic.core.screen.SuitBenchScreen;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_5601;
import net.minecraft.class_5616;
import net.minecraft.class_919;

public class BaseClient {

    /**
     * Model layer keyed by "thematic:footprint" with layer name "main"; initClient registers the
     * footprint model data under this same constant.
     */
    public static final class_5601 FOOTPRINT_MODEL_LAYER = new class_5601(new class_2960("thematic","footprint"), "main");
    public static ThematicBeamRenderer beamRenderer;
    public static SolarAbsorptionRenderer solarAbsorptionRenderer;

    public static void initClient() {

        // Passes a method reference, so the textured model data is not built at this line but
        // whenever the registry invokes it.
        EntityModelLayerRegistry.registerModelLayer(FOOTPRINT_MODEL_LAYER, EntityFootprintModel::getTexturedModelData);

        // Binds each bench's screen handler type from Base to its screen constructor, so opening
        // that menu on the client creates the matching screen class.
        class_3929.method_17542(Base.GADGET_BENCH_SCREEN, GadgetBenchScreen::new);
        class_3929.method_17542(Base.ARROW_BENCH_SCREEN, ArrowBenchScreen::new);
        class_3929.method_17542(Base.SUIT_BENCH_SCREEN, SuitBenchScreen::new);
        class_3929.method_17542(Base.AMMO_BENCH_SCREEN, AmmoBenchScreen::new);

        // Entity renderers are registered as constructor references keyed by entity type; the
        // registry calls the constructor with its rendering context when it builds the renderer.
        EntityRendererRegistry.register(Base.FROST_BREATH_ENTITY_ENTITY_TYPE, FrostBreathRenderer::new);
        EntityRendererRegistry.register(Base.SUPER_BREATH_ENTITY_ENTITY_TYPE, ParticleBeamEntityRenderer::new);
        EntityRendererRegistry.register(Base.BULLET_ENTITY, EntityBulletRenderer::new);
        EntityRendererRegistry.register(Base.LASSO_PROJECTILE_ENTITY_TYPE, EntityLassoRenderer::new);
        EntityRendererRegistry.register(Base.ANGRY_BAT_ENTITY, AngryBatEntityRenderer::new);
        EntityRendererRegistry.register(Base.FOOTPRINT_ENTITY, EntityFootprintRenderer::new);
        // Block entity renderer factories for the four benches. Each lambda ignores the supplied
        // context and creates a new renderer with the no-argument constructor every time it is
        // invoked.
        class_5616.method_32144(Base.GADGET_BENCH_ENTITY, (ctx) -> new GadgetBenchRenderer());
        class_5616.method_32144(Base.ARROW_BENCH_ENTITY, (ctx) -> new ArrowBenchRenderer());
        class_5616.method_32144(Base.SUIT_BENCH_ENTITY, (ctx) -> new SuitBenchRenderer());
        class_5616.method_32144(Base.AMMO_BENCH_ENTITY, (ctx) -> new AmmoBenchRenderer());

        EntityRendererRegistry.register(Base.LASER_ENTITY, EntityLaserBeamRenderer::new);
        EntityRendererRegistry.register(Base.LIGHTNING_ENTITY, LightningThrownEntityRenderer::new);
        // The stun lightning entity reuses the renderer class class_919 through its constructor
        // instead of a renderer defined by this mod.
        EntityRendererRegistry.register(Base.STUN_LIGHTNING, class_919::new);

        // Handles packets on the Base.PARTICLE channel with one shared S2CHeatVisionParticle
        // instance; a global receiver applies to every connection the client makes.
        ClientPlayNetworking.registerGlobalReceiver(Base.PARTICLE, new S2CHeatVisionParticle());

        // This channel's id is read from the JL1 collection class, not Base, so JL1 is loaded at
        // this point to supply it.
        ClientPlayNetworking.registerGlobalReceiver(JL1.PARTICLES, new S2CParticlePacket());


        // Arrow variants register against the entity type each arrow object reports through
        // getEntityType, with one renderer class per variant, eighteen in all.
        EntityRendererRegistry.register(Base.ARROW.getEntityType(), ArrowRenderer::new);
        EntityRendererRegistry.register(Base.BOLA_ARROW.getEntityType(), BolaRenderer::new);
        EntityRendererRegistry.register(Base.BOXING_GLOVE_ARROW.getEntityType(), BoxingRenderer::new);
        EntityRendererRegistry.register(Base.CRYONIC_ARROW.getEntityType(), CryonicRenderer::new);
        EntityRendererRegistry.register(Base.ELECTRIC_ARROW.getEntityType(), ElectricRenderer::new);
        EntityRendererRegistry.register(Base.EMP_ARROW.getEntityType(), EMPRenderer::new);
        EntityRendererRegistry.register(Base.EXPLOSIVE_ARROW.getEntityType(), ExplosiveRenderer::new);
        EntityRendererRegistry.register(Base.FIRE_ARROW.getEntityType(), FireRenderer::new);
        EntityRendererRegistry.register(Base.FLASH_ARROW.getEntityType(), FlashRenderer::new);
        EntityRendererRegistry.register(Base.GLUE_ARROW.getEntityType(), GlueRenderer::new);
        EntityRendererRegistry.register(Base.GRAPPLE_ARROW.getEntityType(), GrappleRenderer::new);
        EntityRendererRegistry.register(Base.MORE_EXPLOSIVE_ARROW.getEntityType(), MoreExplosiveRenderer::new);
        EntityRendererRegistry.register(Base.NTH_ARROW.getEntityType(), NthRenderer::new);
        EntityRendererRegistry.register(Base.RIOT_ARROW.getEntityType(), RiotRenderer::new);
        EntityRendererRegistry.register(Base.SEEKER_ARROW.getEntityType(), SeekerRenderer::new);
        EntityRendererRegistry.register(Base.SMOKE_ARROW.getEntityType(), SmokeRenderer::new);
        EntityRendererRegistry.register(Base.TEAR_GAS_ARROW.getEntityType(), TearGasRenderer::new);
        EntityRendererRegistry.register(Base.TRANQ_ARROW.getEntityType(), TranqRenderer::new);

        EntityRendererRegistry.register(Base.CANARY_CRY_ENTITY_ENTITY_TYPE, CanaryCryRenderer::new);


        EntityRendererRegistry.register(Base.WATER_SHIELD, WaterShieldRenderer::new);
    }


}

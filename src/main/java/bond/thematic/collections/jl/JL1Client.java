/*
 * Client-side wiring for the JL1 collection. initClient binds each JL1 entity type to a renderer
 * factory, pairs JL1.CONSTRUCT_SCREEN with the ConstructScreen constructor, and installs a
 * receiver for JL1.PARTICLE packets. Nothing here runs by itself: initClient is the single entry
 * point, and it only reads JL1's static fields, so JL1 supplies every type and id used. The
 * vehicle, projectile and creature entities are referenced directly. Gadgets are objects that
 * carry their own entity type, which is fetched with getEntityType() before registering.
 */
package bond.thematic.collections.jl;

import bond.thematic.core.entity.client.AquamanTridentRenderer;
import bond.thematic.core.entity.client.BatmobileRenderer;
import bond.thematic.core.entity.client.BatwingRenderer;
import bond.thematic.core.entity.client.CanaryBikeRenderer;
import bond.thematic.core.entity.client.EntityExplosiveGelRenderer;
import bond.thematic.core.entity.client.EntityGrappleRenderer;
import bond.thematic.core.entity.client.InvisibleJetRenderer;
import bond.thematic.core.entity.client.NthMaceRenderer;
import bond.thematic.core.entity.client.PiranhaRenderer;
import bond.thematic.core.entity.client.ShieldThrownRenderer;
import bond.thematic.core.entity.client.TentacleRenderer;
import bond.thematic.core.gadget.AntidoteRenderer;
import bond.thematic.core.gadget.BatarangRenderer;
import bond.thematic.core.gadget.BolaRenderer;
import bond.thematic.core.gadget.EMPGrenadeRenderer;
import bond.thematic.core.gadget.ElectricBatarangRenderer;
import bond.thematic.core.gadget.ExplosiveBatarangRenderer;
import bond.thematic.core.gadget.FlashGrenadeRenderer;
import bond.thematic.core.gadget.HeatedBatarangRenderer;
import bond.thematic.core.gadget.IceGrenadeRenderer;
import bond.thematic.core.gadget.NetheriteBatarangRenderer;
import bond.thematic.core.gadget.NthBatarangRenderer;
import bond.thematic.core.gadget.OwlrangRenderer;
import bond.thematic.core.gadget.SmokePelletRenderer;
import bond.thematic.core.gadget.WingDingRenderer;
import bond.thematic.core.inventory.screen.ConstructScreen;
import bond.thematic.core.network.ParticleS2CReceiver;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3929;

/**
 * Silences IDE warnings for Fabric client APIs that are marked as unstable.
 */
@SuppressWarnings("UnstableApiUsage")
public class JL1Client {


    /**
     * Each call is independent, so the order of the renderer lines does not matter. Each renderer
     * constructor is passed as a factory rather than as an instance, so the registry can create
     * renderers when it needs them.
     */
    public static void initClient() {
        EntityRendererRegistry.register(JL1.BATWING_ENTITY, BatwingRenderer::new);
        EntityRendererRegistry.register(JL1.BATMOBILE_ENTITY, BatmobileRenderer::new);
        EntityRendererRegistry.register(JL1.CANARYBIKE_ENTITY, CanaryBikeRenderer::new);
        EntityRendererRegistry.register(JL1.INVISIBLEJET_ENTITY, InvisibleJetRenderer::new);
        EntityRendererRegistry.register(JL1.GRAPPLE_HOOK_ENTITY, EntityGrappleRenderer::new);
        EntityRendererRegistry.register(JL1.EXPLOSIVE_GEL_ENTITY, EntityExplosiveGelRenderer::new);
        EntityRendererRegistry.register(JL1.AQUAMAN_TRIDENT, AquamanTridentRenderer::new);
        EntityRendererRegistry.register(JL1.NTH_MACE, NthMaceRenderer::new);
        EntityRendererRegistry.register(JL1.TROPICAL_FISH, PiranhaRenderer::new);
        EntityRendererRegistry.register(JL1.WONDER_WOMAN_SHIELD, ShieldThrownRenderer::new);
        EntityRendererRegistry.register(JL1.TENTACLE, TentacleRenderer::new);
        // From here on the keys are gadgets rather than entity types, so each one is unwrapped
        // with getEntityType(). Registering the gadget object itself would not match the first
        // parameter.
        EntityRendererRegistry.register(JL1.ANTIDOTE.getEntityType(), AntidoteRenderer::new);
        EntityRendererRegistry.register(JL1.SMOKE_PELLET_GADGET.getEntityType(), SmokePelletRenderer::new);
        EntityRendererRegistry.register(JL1.EXPLOSIVE_BATARANG_GADGET.getEntityType(), ExplosiveBatarangRenderer::new);
        EntityRendererRegistry.register(JL1.NTH_BATARANG.getEntityType(), NthBatarangRenderer::new);
        EntityRendererRegistry.register(JL1.BATARANG.getEntityType(), BatarangRenderer::new);
        EntityRendererRegistry.register(JL1.HEATED_BATARANG.getEntityType(), HeatedBatarangRenderer::new);
        EntityRendererRegistry.register(JL1.ELECTRIC_BATARANG.getEntityType(), ElectricBatarangRenderer::new);
        EntityRendererRegistry.register(JL1.ICE_GRENADE.getEntityType(), IceGrenadeRenderer::new);
        EntityRendererRegistry.register(JL1.FLASH_GRENADE.getEntityType(), FlashGrenadeRenderer::new);
        EntityRendererRegistry.register(JL1.NETHERITE_BATARANG.getEntityType(), NetheriteBatarangRenderer::new);
        EntityRendererRegistry.register(JL1.BOLA_GADGET.getEntityType(), BolaRenderer::new);
        EntityRendererRegistry.register(JL1.OWLRANG.getEntityType(), OwlrangRenderer::new);
        EntityRendererRegistry.register(JL1.EMP_GRENADE.getEntityType(), EMPGrenadeRenderer::new);
        EntityRendererRegistry.register(JL1.WING_DING.getEntityType(), WingDingRenderer::new);
        // Registers ConstructScreen::new as the factory for the JL1.CONSTRUCT_SCREEN type, so the
        // client builds that screen when a menu of this type opens.
        class_3929.method_17542(JL1.CONSTRUCT_SCREEN, ConstructScreen::new);

        // A global receiver stays registered for every server connection, so this single instance
        // handles JL1.PARTICLE packets for the rest of the session.
        ClientPlayNetworking.registerGlobalReceiver(JL1.PARTICLE, new ParticleS2CReceiver());
    }
}

/*
 * Registers the mod's content under the "thematic" namespace and wires up its server and client
 * start-up. Entity types, block items, screen handlers, arrows and block entity types are
 * registered by static field initializers. They therefore enter their registries when Base is
 * first initialized, in the order the fields appear, with the static block setting the suit bench
 * screen handler between the renderer fields and the block entity types. initServer then adds
 * packet receivers, abilities, food, a block, mob attributes and weapons, and initClient hands off
 * to BaseClient and FreezeUtil. prepRenderers rebuilds the ability renderers into public static
 * fields that other code reads.
 */
package bond.thematic.core;

import bond.thematic.core.ability.AbilityAcrobatics;
import bond.thematic.core.ability.AbilityArsenal;
import bond.thematic.core.ability.AbilityBatSwarm;
import bond.thematic.core.ability.AbilityBattleCharge;
import bond.thematic.core.ability.AbilityBraceletBash;
import bond.thematic.core.ability.AbilityBraceletReflect;
import bond.thematic.core.ability.AbilityCanaryDetectiveWork;
import bond.thematic.core.ability.AbilityDetectiveWork;
import bond.thematic.core.ability.AbilityDodge;
import bond.thematic.core.ability.AbilityEnhancedSwimming;
import bond.thematic.core.ability.AbilityFlight;
import bond.thematic.core.ability.AbilityFromTheDeep;
import bond.thematic.core.ability.AbilityFrostBreath;
import bond.thematic.core.ability.AbilityGiftOfTheGods;
import bond.thematic.core.ability.AbilityGliding;
import bond.thematic.core.ability.AbilityGlow;
import bond.thematic.core.ability.AbilityGroundPound;
import bond.thematic.core.ability.AbilityHeatVision;
import bond.thematic.core.ability.AbilityInvisibility;
import bond.thematic.core.ability.AbilityLassoGrab;
import bond.thematic.core.ability.AbilityLightningThrow;
import bond.thematic.core.ability.AbilityLowerSpeed;
import bond.thematic.core.ability.AbilityMaceTwirl;
import bond.thematic.core.ability.AbilityMarksman;
import bond.thematic.core.ability.AbilityMartialArts;
import bond.thematic.core.ability.AbilityNightVision;
import bond.thematic.core.ability.AbilityPassiveAquaticArmy;
import bond.thematic.core.ability.AbilityQuiver;
import bond.thematic.core.ability.AbilityRaiseSpeed;
import bond.thematic.core.ability.AbilityRoaringSeas;
import bond.thematic.core.ability.AbilityShieldThrow;
import bond.thematic.core.ability.AbilityShrink;
import bond.thematic.core.ability.AbilitySolarAbsorption;
import bond.thematic.core.ability.AbilitySpeedForce;
import bond.thematic.core.ability.AbilityStealth;
import bond.thematic.core.ability.AbilitySuperBreath;
import bond.thematic.core.ability.AbilityTentacleThrow;
import bond.thematic.core.ability.AbilityThunderClap;
import bond.thematic.core.ability.AbilityToggleBone;
import bond.thematic.core.ability.AbilityTridentRush;
import bond.thematic.core.ability.AbilityUtilityBelt;
import bond.thematic.core.ability.AbilityUtilityUse;
import bond.thematic.core.ability.AbilityWaterBreathing;
import bond.thematic.core.ability.AbilityWaterShield;
import bond.thematic.core.ability.AbilityWaterVision;
import bond.thematic.core.ability.AbilityWillpowerBeam;
import bond.thematic.core.ability.AbilityXRay;
import bond.thematic.core.ability.FreezeUtil;
import bond.thematic.core.ability.ImmunityFire;
import bond.thematic.core.ability.ImmunityKryptonite;
import bond.thematic.core.ability.ImmunityMagic;
import bond.thematic.core.ability.ImmunityPoison;
import bond.thematic.core.ability.WeaknessFire;
import bond.thematic.core.ability.WeaknessKryptonite;
import bond.thematic.core.ability.WeaknessMagic;
import bond.thematic.core.ability.WeaknessPoison;
import bond.thematic.core.ability.client.FreezeFirstPersonRenderer;
import bond.thematic.core.ability.client.FreezeRenderer;
import bond.thematic.core.ability.client.GiftRenderer;
import bond.thematic.core.ability.client.GlowRenderer;
import bond.thematic.core.ability.client.SolarAbsorptionRenderer;
import bond.thematic.core.ability.client.ThematicBeamFirstPersonRenderer;
import bond.thematic.core.ability.client.ThematicBeamRenderer;
import bond.thematic.core.ability.client.WaterShieldFirstPersonRenderer;
import bond.thematic.core.ability.client.WaterShieldRenderer;
import bond.thematic.core.arrow.Arrow;
import bond.thematic.core.arrow.Bola;
import bond.thematic.core.arrow.Boxing;
import bond.thematic.core.arrow.Cryonic;
import bond.thematic.core.arrow.EMP;
import bond.thematic.core.arrow.Electric;
import bond.thematic.core.arrow.Explosive;
import bond.thematic.core.arrow.Fire;
import bond.thematic.core.arrow.Flash;
import bond.thematic.core.arrow.Glue;
import bond.thematic.core.arrow.Grapple;
import bond.thematic.core.arrow.MoreExplosive;
import bond.thematic.core.arrow.Nth;
import bond.thematic.core.arrow.Riot;
import bond.thematic.core.arrow.Seeker;
import bond.thematic.core.arrow.Smoke;
import bond.thematic.core.arrow.TearGas;
import bond.thematic.core.arrow.Tranq;
import bond.thematic.core.block.entity.BlockEntityAmmoBench;
import bond.thematic.core.block.entity.BlockEntityArrowBench;
import bond.thematic.core.block.entity.BlockEntityGadgetBench;
import bond.thematic.core.block.entity.BlockEntitySuitBench;
import bond.thematic.core.block.entity.BlockItemAmmoBench;
import bond.thematic.core.block.entity.BlockItemArrowBench;
import bond.thematic.core.block.entity.BlockItemGadgetBench;
import bond.thematic.core.block.entity.BlockItemSuitBench;
import bond.thematic.core.constant.Mod;
import bond.thematic.core.entity.AngryBatEntity;
import bond.thematic.core.entity.CanaryCryEntity;
import bond.thematic.core.entity.EntityBeam;
import bond.thematic.core.entity.EntityBullet;
import bond.thematic.core.entity.EntityFootprint;
import bond.thematic.core.entity.EntityLassoProjectile;
import bond.thematic.core.entity.EntityStunLightning;
import bond.thematic.core.entity.FrostBreathEntity;
import bond.thematic.core.entity.LightningThrownEntity;
import bond.thematic.core.entity.SuperBreathEntity;
import bond.thematic.core.entity.WaterShieldEntity;
import bond.thematic.core.network.C2SSuitRecipeSelect;
import bond.thematic.core.network.CheckAmmoReceiver;
import bond.thematic.core.network.CheckArrowReceiver;
import bond.thematic.core.registries.armors.ability.AbilityRegistry;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.arrow.ThematicArrow;
import bond.thematic.core.registries.block.BlockRegistry;
import bond.thematic.core.registries.block.ThematicBlock;
import bond.thematic.core.registries.entity.EntityRegistry;
import bond.thematic.core.registries.item.FoodRegistry;
import bond.thematic.core.registries.item.ItemRegistry;
import bond.thematic.core.registries.item.ThematicFood;
import bond.thematic.core.registries.item.ThematicFoodComponents;
import bond.thematic.core.registries.item.ThematicWeaponEquippable;
import bond.thematic.core.registries.item.WeaponRegistry;
import bond.thematic.core.screen.AmmoBenchHandler;
import bond.thematic.core.screen.ArrowBenchScreenHandler;
import bond.thematic.core.screen.GadgetBenchScreenHandler;
import bond.thematic.core.screen.SuitBenchScreenHandler;
import bond.thematic.core.weapon.CursorItem;
import bond.thematic.core.weapon.ThematicBowItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_4048;
import net.minecraft.class_572;
import net.minecraft.class_6019;
import net.minecraft.class_7923;

/**
 * Subclass of Collection for the "thematic" content. initServer and initClient call the parent's
 * version before adding their own work, while prepRenderers replaces the parent's version without
 * calling it.
 */
public class Base extends Collection {

    /**
     * Only builds the identifier for the heat vision particle; nothing is registered on this line.
     */
    public static final class_2960 PARTICLE = new class_2960("thematic", "heat_vision_particle");
    /**
     * Created and registered as soon as Base is initialized, before any instance exists. The
     * factory lambda ignores its type argument and builds the entity from the world alone, and the
     * box is 0.5 by 0.5. The field holds whatever registerEntity returns, so spawning code should
     * use this field rather than building the type again.
     */
    public static final class_1299<EntityBeam> LASER_ENTITY = EntityRegistry.registerEntity(FabricEntityTypeBuilder
            .<EntityBeam>create(class_1311.field_17715, (type, world) -> new EntityBeam(world))
            .dimensions(class_4048.method_18385(0.5f, 0.5f))
            .build(), new class_2960("thematic", "laser_entity"));

    /**
     * Built the same way as the laser type, with a 0.5 by 0.5 box under "water_shield".
     */
    public static final class_1299<WaterShieldEntity> WATER_SHIELD = EntityRegistry.registerEntity(FabricEntityTypeBuilder
            .<WaterShieldEntity>create(class_1311.field_17715, (type, world) -> new WaterShieldEntity(world))
            .dimensions(class_4048.method_18385(0.5f, 0.5f))
            .build(), new class_2960("thematic", "water_shield"));

    /**
     * Uses a 2 by 2 box, four times the side length of the 0.5 boxes used by most types here.
     */
    public static final class_1299<LightningThrownEntity> LIGHTNING_ENTITY = EntityRegistry.registerEntity(FabricEntityTypeBuilder
            .<LightningThrownEntity>create(class_1311.field_17715, (type, world) -> new LightningThrownEntity(world))
            .dimensions(class_4048.method_18385(2f, 2f))
            .build(), new class_2960("thematic", "lightning_entity"));

    /**
     * Shares the 2 by 2 box with the thrown lightning, but it is a separate type with its own id
     * and factory, so the two never resolve to the same registry entry.
     */
    public static final class_1299<EntityStunLightning> STUN_LIGHTNING = EntityRegistry.registerEntity(FabricEntityTypeBuilder
            .<EntityStunLightning>create(class_1311.field_17715, (type, world) -> new EntityStunLightning(world))
            .dimensions(class_4048.method_18385(2f, 2f))
            .build(), new class_2960("thematic", "stun_lightning"));

    /**
     * The smallest box in the file, 0.1 by 0.1.
     */
    public static final class_1299<EntityFootprint> FOOTPRINT_ENTITY = EntityRegistry.registerEntity(FabricEntityTypeBuilder
            .<EntityFootprint>create(class_1311.field_17715, (type, world) -> new EntityFootprint(world))
            .dimensions(class_4048.method_18385(0.1f, 0.1f))
            .build(), new class_2960("thematic", "footprint"));

    /**
     * Only the type is registered here; its default attributes are attached later in initServer.
     * That later call can read this field safely because static initialization finishes before any
     * Base instance method runs.
     */
    public static final class_1299<AngryBatEntity> ANGRY_BAT_ENTITY = EntityRegistry.registerEntity(FabricEntityTypeBuilder
            .<AngryBatEntity>create(class_1311.field_17715, (type, world) -> new AngryBatEntity(world))
            .dimensions(class_4048.method_18385(0.5f, 0.5f))
            .build(), new class_2960("thematic", "angry_bat"));

    /**
     * Follows the same factory pattern with a 0.5 by 0.5 box, registered under "frost_breath".
     */
    public static final class_1299<FrostBreathEntity> FROST_BREATH_ENTITY_ENTITY_TYPE = EntityRegistry.registerEntity(FabricEntityTypeBuilder
            .<FrostBreathEntity>create(class_1311.field_17715, (type, world) -> new FrostBreathEntity(world))
            .dimensions(class_4048.method_18385(0.5f, 0.5f))
            .build(), new class_2960("thematic", "frost_breath"));

    /**
     * Built like the frost breath type, with the same box and its own "super_breath" id.
     */
    public static final class_1299<SuperBreathEntity> SUPER_BREATH_ENTITY_ENTITY_TYPE = EntityRegistry.registerEntity(FabricEntityTypeBuilder
            .<SuperBreathEntity>create(class_1311.field_17715, (type, world) -> new SuperBreathEntity(world))
            .dimensions(class_4048.method_18385(0.5f, 0.5f))
            .build(), new class_2960("thematic", "super_breath"));


    /**
     * Channel id that initServer binds to C2SSuitRecipeSelect. Client packets sent on any other id
     * reach a different receiver or none at all.
     */
    public static final class_2960 SUIT_BENCH_SELECT = new class_2960("thematic", "suit_bench_select");


    /**
     * Registered with a 0.5 by 0.5 box; its id is "entity_bullet", which differs from the field
     * name.
     */
    public static final class_1299<EntityBullet> BULLET_ENTITY = EntityRegistry.registerEntity(FabricEntityTypeBuilder
            .<EntityBullet>create(class_1311.field_17715, (type, world) -> new EntityBullet(world))
            .dimensions(class_4048.method_18385(0.5f, 0.5f))
            .build(), new class_2960("thematic", "entity_bullet"));

    /**
     * Uses a 2.4 by 2.4 box, the largest square box in this file.
     */
    public static final class_1299<EntityLassoProjectile> LASSO_PROJECTILE_ENTITY_TYPE = EntityRegistry.registerEntity(FabricEntityTypeBuilder
            .<EntityLassoProjectile>create(class_1311.field_17715, (type, world) -> new EntityLassoProjectile(world))
            .dimensions(class_4048.method_18385(2.4f, 2.4f))
            .build(), new class_2960("thematic", "lasso"));


    /**
     * Reading BlockRegistry.ARROW_BENCH first initializes BlockRegistry if that has not already
     * happened. The block value is then wrapped in its item with a fresh class_1792.class_1793
     * instance.
     */
    public static final class_1747 ARROW_BENCH = ItemRegistry.registerItem(new BlockItemArrowBench(BlockRegistry.ARROW_BENCH, new class_1792.class_1793()), new class_2960("thematic", "arrow_bench"));

    /**
     * Uses the same "gadget_bench" identifier as the gadget bench screen handler and block entity
     * type. Each goes into a separate registry, so the shared name does not collide.
     */
    public static final class_1747 GADGET_BENCH = ItemRegistry.registerItem(new BlockItemGadgetBench(BlockRegistry.GADGET_BENCH, new class_1792.class_1793()), new class_2960("thematic", "gadget_bench"));

    /**
     * Built the same way as the arrow and gadget bench items, and also shares its id with its
     * screen handler and block entity type.
     */
    public static final class_1747 AMMO_BENCH = ItemRegistry.registerItem(new BlockItemAmmoBench(BlockRegistry.AMMO_BENCH, new class_1792.class_1793()), new class_2960("thematic", "ammo_bench"));

    /**
     * registerSimple takes a factory of sync id and player inventory, so GadgetBenchScreenHandler
     * must have a constructor that matches that shape for the method reference to compile.
     */
    public static final class_3917<GadgetBenchScreenHandler> GADGET_BENCH_SCREEN = ScreenHandlerRegistry.registerSimple(
            new class_2960("thematic", "gadget_bench"),
            GadgetBenchScreenHandler::new
    );

    /**
     * Registered with the same simple factory form as the gadget bench screen handler.
     */
    public static final class_3917<AmmoBenchHandler> AMMO_BENCH_SCREEN = ScreenHandlerRegistry.registerSimple(
            new class_2960("thematic", "ammo_bench"),
            AmmoBenchHandler::new
    );


    /**
     * Blank final with no initializer; it is assigned exactly once, in the static block near the
     * end of the class.
     */
    public static final class_3917<SuitBenchScreenHandler> SUIT_BENCH_SCREEN;


    /**
     * This bench item is registered before its screen handler, which is only set when the static
     * block runs later in class initialization.
     */
    public static final class_1747 SUIT_BENCH = ItemRegistry.registerItem(new BlockItemSuitBench(BlockRegistry.SUIT_BENCH, new class_1792.class_1793()), new class_2960("thematic", "suit_bench"));

    /**
     * Constructed directly as class_1747 rather than through a dedicated subclass, as the bench
     * items are.
     */
    public static final class_1747 ICY_BLOCK = ItemRegistry.registerItem(new class_1747(BlockRegistry.ICY_BLOCK, new class_1792.class_1793()), new class_2960("thematic", "icy_block"));

    /**
     * registerItem's result is assigned both to class_1747 fields and to this CursorItem field.
     * The helper must therefore return the type it was given.
     */
    public static final CursorItem CURSOR = ItemRegistry.registerItem(new CursorItem(new class_1792.class_1793()), new class_2960("thematic", "cursor"));



    /**
     * This id and CHECK_AMMO below are bound in initServer to CheckArrowReceiver and
     * CheckAmmoReceiver respectively.
     */
    public static final class_2960 CHECK_ARROW = new class_2960("thematic", "check_arrow");
    public static final class_2960 CHECK_AMMO = new class_2960("thematic", "check_ammo");

    /**
     * Uses a 1 by 4 box, the only box in this file whose two values differ.
     */
    public static final class_1299<CanaryCryEntity> CANARY_CRY_ENTITY_ENTITY_TYPE = EntityRegistry.registerEntity(FabricEntityTypeBuilder
            .<CanaryCryEntity>create(class_1311.field_17715, (type, world) -> new CanaryCryEntity(world))
            .dimensions(class_4048.method_18385(1, 4))
            .build(), new class_2960("thematic", "canary_cry"));

    /**
     * registerArrow takes only the arrow object and returns a ThematicArrow. The name "arrow"
     * travels inside the object instead of as a separate identifier, and the 0.5f is interpreted
     * by the Arrow constructor.
     */
    public static final ThematicArrow ARROW = WeaponRegistry.registerArrow(new Arrow("arrow", 0.5f));

    /**
     * Arrow fields run in the order they are written, so the bola is registered right after the
     * base arrow and before the arrow bench screen handler.
     */
    public static final ThematicArrow BOLA_ARROW = WeaponRegistry.registerArrow(new Bola("bola", 60));


    /**
     * Because this is a static initializer placed between arrow fields, it is registered after
     * ARROW and BOLA_ARROW and before the remaining arrows.
     */
    public static final class_3917<ArrowBenchScreenHandler> ARROW_BENCH_SCREEN = ScreenHandlerRegistry.registerSimple(

            new class_2960("thematic", "arrow_bench"),
            ArrowBenchScreenHandler::new

    );

    /**
     * The second constructor argument of the arrows is an int literal here and in most of the
     * arrows that follow.
     */
    public static final ThematicArrow BOXING_GLOVE_ARROW = WeaponRegistry.registerArrow(new Boxing("boxing_glove", 1));

    public static final ThematicArrow CRYONIC_ARROW = WeaponRegistry.registerArrow(new Cryonic("cryonic", 15));

    public static final ThematicArrow ELECTRIC_ARROW = WeaponRegistry.registerArrow(new Electric("electric", 15));

    public static final ThematicArrow EMP_ARROW = WeaponRegistry.registerArrow(new EMP("emp", 60));

    /**
     * Takes 1, while MORE_EXPLOSIVE_ARROW takes 3; each subclass's own constructor gives these
     * values their meaning.
     */
    public static final ThematicArrow EXPLOSIVE_ARROW = WeaponRegistry.registerArrow(new Explosive("explosive", 1));

    /**
     * Apart from the base arrow's 0.5f, this is the only arrow given a fractional value, 0.75f.
     */
    public static final ThematicArrow FIRE_ARROW = WeaponRegistry.registerArrow(new Fire("fire", 0.75f));

    public static final ThematicArrow FLASH_ARROW = WeaponRegistry.registerArrow(new Flash("flash", 10));

    public static final ThematicArrow GLUE_ARROW = WeaponRegistry.registerArrow(new Glue("glue", 30));

    public static final ThematicArrow GRAPPLE_ARROW = WeaponRegistry.registerArrow(new Grapple("grapple", 1));

    /**
     * A separate class from Explosive with its own name, so it is registered as a distinct arrow.
     */
    public static final ThematicArrow MORE_EXPLOSIVE_ARROW = WeaponRegistry.registerArrow(new MoreExplosive("more_explosive", 3));

    public static final ThematicArrow NTH_ARROW = WeaponRegistry.registerArrow(new Nth("nth", 60));

    public static final ThematicArrow RIOT_ARROW = WeaponRegistry.registerArrow(new Riot("riot", 30));

    public static final ThematicArrow SEEKER_ARROW = WeaponRegistry.registerArrow(new Seeker("seeker", 15));

    public static final ThematicArrow SMOKE_ARROW = WeaponRegistry.registerArrow(new Smoke("smoke", 45));

    public static final ThematicArrow TEAR_GAS_ARROW = WeaponRegistry.registerArrow(new TearGas("tear_gas", 30));

    /**
     * Eighteenth and last arrow field; together the arrow fields are registered in the order they
     * are written.
     */
    public static final ThematicArrow TRANQ_ARROW = WeaponRegistry.registerArrow(new Tranq("tranq", 10));




    /**
     * Only builds the identifier in the "thematic" namespace; nothing is registered on this line.
     */
    public static final class_2960 SUIT_BENCH_SWITCH = new class_2960("thematic", "suit_bench_switch");

    public Base() {

        // Hands "thematic" to Collection, the same namespace used by every identifier built in
        // this file.
        super("thematic");

    }

    @Override
    public void initServer() {

        // Runs the parent's server setup before any of the registrations below.
        super.initServer();

        // A single receiver instance handles every packet that arrives on CHECK_ARROW, from every
        // player.
        ServerPlayNetworking.registerGlobalReceiver(CHECK_ARROW, new CheckArrowReceiver());

        // As with the arrow check, one CheckAmmoReceiver instance serves all players.
        ServerPlayNetworking.registerGlobalReceiver(CHECK_AMMO, new CheckAmmoReceiver());

        // This is the only call to createAbilities in this file, so the abilities are registered
        // along this server path.
        createAbilities();

        // Unlike the bench items, the food item is registered at server init and no field keeps
        // it, so other code must reach it through FoodRegistry.
        FoodRegistry.registerFood(new ThematicFood("chimichanga", new FabricItemSettings().food(ThematicFoodComponents.CHIMICHANGA)));

        // Binds SUIT_BENCH_SELECT here rather than at class load, so the receiver exists only once
        // initServer has run.
        ServerPlayNetworking.registerGlobalReceiver(SUIT_BENCH_SELECT, new C2SSuitRecipeSelect());

        // Registered at init with hardness 10. The class_6019 value built from 3 and 7 is passed
        // through to ThematicBlock, whose constructor decides how it is used.
        BlockRegistry.registerBlock(new ThematicBlock("batman_statue", FabricBlockSettings.create().hardness(10), class_6019.method_35017(3, 7)));

        // Attaches the container returned by AngryBatEntity.method_26828 to ANGRY_BAT_ENTITY.
        // Entities of that type need this registration to have their default attributes.
        FabricDefaultAttributeRegistry.register(ANGRY_BAT_ENTITY, AngryBatEntity.method_26828());

        // Registered through ItemRegistry with an explicit identifier matching its name. The two
        // weapons below instead go through WeaponRegistry.registerWeapon with only a name and an
        // empty third string.
        ItemRegistry.registerItem(new ThematicBowItem("greenarrowbow", new FabricItemSettings()), new class_2960("thematic", "greenarrowbow"));

        WeaponRegistry.registerWeapon(new ThematicWeaponEquippable("redarrowbow", new FabricItemSettings(), ""));

        // Built the same way as the weapon above it: default FabricItemSettings and an empty third
        // string.
        WeaponRegistry.registerWeapon(new ThematicWeaponEquippable("wonderwomankryptsword", new FabricItemSettings(), ""));

        /*This packet allows us to get the player's cursed fall distance*/

        ServerPlayNetworking.registerGlobalReceiver(Mod.FALL_DISTANCE, ((minecraftServer, serverPlayerEntity, serverPlayNetworkHandler, packetByteBuf, packetSender) -> {
            // Reads the float before scheduling, because the handler runs on the networking thread
            // and the buffer is only valid while the handler is executing.
            final float fallDistance = packetByteBuf.readFloat();
            // Float.isFinite is false for NaN and for both infinities. So 3.5 passes, while -1.0
            // or NaN returns without scheduling anything; 0.0 passes, because the test is strictly
            // less than zero.
            if (!Float.isFinite(fallDistance) || fallDistance < 0.0f) {
                return;
            }
            // execute queues the write onto the server thread, so the player entity is changed
            // from the game loop rather than from the networking thread.
            minecraftServer.execute(() -> {
                // Replaces field_6017 with the client-reported value; a packet carrying 3.5 makes
                // it exactly 3.5, whatever it held before.
                serverPlayerEntity.field_6017 = fallDistance;
            });
        }));

        /*This packet is sent when the client thinks the player is wall-jumping; the jump costs the player exhaustion*/

        ServerPlayNetworking.registerGlobalReceiver(Mod.WALL_JUMP, ((minecraftServer, serverPlayerEntity, serverPlayNetworkHandler, packetByteBuf, packetSender) -> {
             // Read before scheduling for the same buffer-lifetime reason as the fall distance; a
             // boolean has no range to check.
             boolean didWallJump = packetByteBuf.readBoolean();
            minecraftServer.execute(() -> {
                // A false value still queues a task on the server thread, and that task then does
                // nothing.
                if (didWallJump) {
                    // Each true packet calls method_7322 once with 0.8, so three packets make
                    // three such calls.
                    serverPlayerEntity.method_7322(0.8f);
                }
            });
        }));

    }

    @Override
    public void initClient() {

        // Runs the parent's client setup first, then BaseClient's static setup, and registers the
        // FreezeUtil events last.
        super.initClient();

        BaseClient.initClient();

        // FreezeUtil's event registration happens only on this client path, not in initServer.
        FreezeUtil.registerEvents();

    }

    /**
     * Each line hands a newly built ability with its own string id and type to AbilityRegistry,
     * and they are registered in the order listed. Every ability except the arsenal receives this
     * collection as its first argument.
     */
    public void createAbilities() {


        // The only ability constructed without the collection reference.
        AbilityRegistry.registerAbility(new AbilityArsenal("arsenal", ThematicAbility.AbilityType.TOGGLE));

        AbilityRegistry.registerAbility(new ImmunityPoison(this, "immunity_poison", ThematicAbility.AbilityType.PASSIVE));

        AbilityRegistry.registerAbility(new AbilityGiftOfTheGods(this, "gift_of_the_gods", ThematicAbility.AbilityType.PRESS));

        AbilityRegistry.registerAbility(new AbilityTentacleThrow(this, "tentacle_throw", ThematicAbility.AbilityType.PRESS));

        AbilityRegistry.registerAbility(new AbilityBraceletReflect(this, "bracelet_reflect", ThematicAbility.AbilityType.HOLD));

        AbilityRegistry.registerAbility(new AbilityShieldThrow(this, "throw_shield", ThematicAbility.AbilityType.PRESS));

        AbilityRegistry.registerAbility(new AbilityFromTheDeep(this, "from_the_deep", ThematicAbility.AbilityType.PRESS));

        AbilityRegistry.registerAbility(new AbilityRoaringSeas(this, "roaring_seas", ThematicAbility.AbilityType.PRESS));

        AbilityRegistry.registerAbility(new AbilityLightningThrow(this, "lightning_throw", ThematicAbility.AbilityType.PRESS));

        AbilityRegistry.registerAbility(new AbilitySpeedForce(this, "speed_force", ThematicAbility.AbilityType.PRESS));

        AbilityRegistry.registerAbility(new AbilityNightVision(this, "night_vision", ThematicAbility.AbilityType.PASSIVE));

        AbilityRegistry.registerAbility(new AbilityStealth(this, "stealth", ThematicAbility.AbilityType.PASSIVE));

        AbilityRegistry.registerAbility(new AbilityAcrobatics(this, "acrobatics", ThematicAbility.AbilityType.PASSIVE));

        AbilityRegistry.registerAbility(new AbilityBatSwarm(this, "bat_swarm", ThematicAbility.AbilityType.PRESS));

        AbilityRegistry.registerAbility(new AbilityThunderClap(this, "thunder_clap", ThematicAbility.AbilityType.PRESS));

        AbilityRegistry.registerAbility(new AbilityBraceletBash(this, "bracelet_bash", ThematicAbility.AbilityType.PRESS));

        AbilityRegistry.registerAbility(new AbilitySolarAbsorption(this, "solar_absorption", ThematicAbility.AbilityType.PRESS));

        // Raise and lower speed are separate classes, both registered as HOLD.
        AbilityRegistry.registerAbility(new AbilityRaiseSpeed(this, "raise_speed", ThematicAbility.AbilityType.HOLD));

        AbilityRegistry.registerAbility(new AbilityLowerSpeed(this, "lower_speed", ThematicAbility.AbilityType.HOLD));

        // Frost breath, ground pound, dodge and battle charge take an extra int (8, 20, 4 and 15)
        // that goes straight to their constructors.
        AbilityRegistry.registerAbility(new AbilityFrostBreath(this, "frost_breath", ThematicAbility.AbilityType.HOLD, 8));

        AbilityRegistry.registerAbility(new AbilitySuperBreath(this, "super_breath", ThematicAbility.AbilityType.HOLD));

        AbilityRegistry.registerAbility(new AbilityWillpowerBeam(this, "willpower_beam", ThematicAbility.AbilityType.HOLD));

        AbilityRegistry.registerAbility(new AbilityMaceTwirl(this, "mace_twirl", ThematicAbility.AbilityType.PRESS));

        AbilityRegistry.registerAbility(new AbilityLassoGrab(this, "lasso_grab", ThematicAbility.AbilityType.PRESS));

        AbilityRegistry.registerAbility(new AbilityGroundPound(this, "ground_pound", ThematicAbility.AbilityType.PRESS, 20));

        AbilityRegistry.registerAbility(new AbilityWaterShield(this, "water_shield", ThematicAbility.AbilityType.HOLD));

        AbilityRegistry.registerAbility(new AbilityDodge(this, "dodge", ThematicAbility.AbilityType.PRESS, 4));

        AbilityRegistry.registerAbility(new AbilityBattleCharge(this, "battle_charge", ThematicAbility.AbilityType.PRESS, 15));

        AbilityRegistry.registerAbility(new AbilityTridentRush(this, "trident_rush", ThematicAbility.AbilityType.PRESS));

        AbilityRegistry.registerAbility(new AbilityCanaryDetectiveWork(this, "canary_work", ThematicAbility.AbilityType.TOGGLE));

        AbilityRegistry.registerAbility(new AbilityDetectiveWork(this, "detective_work", ThematicAbility.AbilityType.TOGGLE));

        AbilityRegistry.registerAbility(new AbilityGlow(this, "glow", ThematicAbility.AbilityType.TOGGLE));

        AbilityRegistry.registerAbility(new AbilityGliding(this, "gliding", ThematicAbility.AbilityType.PASSIVE));

        // AbilityToggleBone is registered three times under different ids, each time with two
        // arrays of bone names that only its constructor interprets.
        AbilityRegistry.registerAbility(new AbilityToggleBone(this, "toggle_hood", ThematicAbility.AbilityType.TOGGLE, new String[]{"hoodDown"}, new String[]{"hoodUp"}));

        // The brood toggle lists four names in its first array and one in its second.
        AbilityRegistry.registerAbility(new AbilityToggleBone(this, "toggle_brood", ThematicAbility.AbilityType.TOGGLE, new String[]{"bipedLeftArm", "bipedRightArm", "armorLeftArm", "armorRightArm"}, new String[]{"brood"}));

        // The wings toggle passes an empty first array, so only its second array has an entry.
        AbilityRegistry.registerAbility(new AbilityToggleBone(this, "toggle_wings", ThematicAbility.AbilityType.TOGGLE, new String[]{}, new String[]{"wings"}));

        AbilityRegistry.registerAbility(new AbilityMartialArts(this, "martial_arts", ThematicAbility.AbilityType.PASSIVE));

        AbilityRegistry.registerAbility(new AbilityUtilityBelt(this, "utility_belt", ThematicAbility.AbilityType.PRESS));

        AbilityRegistry.registerAbility(new AbilityQuiver(this, "quiver", ThematicAbility.AbilityType.PRESS));

        AbilityRegistry.registerAbility(new AbilityUtilityUse(this, "utility_use", ThematicAbility.AbilityType.PRESS));

        AbilityRegistry.registerAbility(new AbilityFlight(this, "flight", ThematicAbility.AbilityType.TOGGLE));

        AbilityRegistry.registerAbility(new AbilityInvisibility(this, "invisibility", ThematicAbility.AbilityType.TOGGLE));

        AbilityRegistry.registerAbility(new AbilityHeatVision(this, "heat_vision", ThematicAbility.AbilityType.HOLD));

        AbilityRegistry.registerAbility(new AbilityXRay(this, "x_ray", ThematicAbility.AbilityType.TOGGLE));

        AbilityRegistry.registerAbility(new AbilityShrink(this, "shrink", ThematicAbility.AbilityType.TOGGLE));

        AbilityRegistry.registerAbility(new AbilityEnhancedSwimming(this, "enhanced_swimming", ThematicAbility.AbilityType.TOGGLE));

        AbilityRegistry.registerAbility(new AbilityWaterBreathing(this, "water_breathing", ThematicAbility.AbilityType.PASSIVE));

        AbilityRegistry.registerAbility(new AbilityWaterVision(this, "water_vision", ThematicAbility.AbilityType.PASSIVE));

        AbilityRegistry.registerAbility(new AbilityPassiveAquaticArmy(this, "aquatic_army", ThematicAbility.AbilityType.PASSIVE));

        // The immunity and weakness abilities that follow are all registered as PASSIVE and all
        // receive this collection.
        AbilityRegistry.registerAbility(new ImmunityFire(this, "immunity_fire", ThematicAbility.AbilityType.PASSIVE));

        AbilityRegistry.registerAbility(new ImmunityMagic(this, "immunity_magic", ThematicAbility.AbilityType.PASSIVE));

        AbilityRegistry.registerAbility(new ImmunityKryptonite(this, "immunity_kryptonite", ThematicAbility.AbilityType.PASSIVE));

        AbilityRegistry.registerAbility(new WeaknessPoison(this, "weakness_poison", ThematicAbility.AbilityType.PASSIVE));

        AbilityRegistry.registerAbility(new WeaknessMagic(this, "weakness_magic", ThematicAbility.AbilityType.PASSIVE));

        AbilityRegistry.registerAbility(new WeaknessKryptonite(this, "weakness_kryptonite", ThematicAbility.AbilityType.PASSIVE));

        AbilityRegistry.registerAbility(new WeaknessFire(this, "weakness_fire", ThematicAbility.AbilityType.PASSIVE));

        // Last registration, so the marksman ability is the final ability in AbilityRegistry's
        // insertion order.
        AbilityRegistry.registerAbility(new AbilityMarksman(this, "marksman", ThematicAbility.AbilityType.PRESS));

    }



    /**
     * Builds new renderer instances on every call and overwrites the static fields, so references
     * taken earlier keep pointing at the previous objects; until the first call, those fields are
     * null. The third-person renderers get prepForRender with the entity, stack, slot and model
     * passed in, while the three first-person ones are only constructed.
     */
    @Override
    public void prepRenderers(class_1309 livingEntity, class_1799 itemStack, class_1304 equipmentSlot, class_572<class_1309> original) {

        // Heat vision and its first-person variant share the "beam" identifier. In the same way,
        // the water shield pair shares "water_dome" and the freeze pair shares "freeze".
        heatVisionBeamRenderer = new ThematicBeamRenderer(new class_2960("thematic", "beam"));

        heatVisionBeamRenderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

        // Constructed without prepForRender, unlike its third-person counterpart.
        heatVisionFirstPersonBeamRenderer = new ThematicBeamFirstPersonRenderer(new class_2960("thematic", "beam"));


        waterShieldRenderer = new WaterShieldRenderer(new class_2960("thematic", "water_dome"));

        waterShieldRenderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

        waterShieldFirstPersonRenderer = new WaterShieldFirstPersonRenderer(new class_2960("thematic", "water_dome"));


        // A second ThematicBeamRenderer instance with its own identifier; there is no first-person
        // willpower renderer here.
        willpowerBeamRenderer = new ThematicBeamRenderer(new class_2960("thematic", "willpower_beam"));

        willpowerBeamRenderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);


        // Prepared with the same four arguments as every other third-person renderer in this
        // method.
        solarAbsorptionRenderer = new SolarAbsorptionRenderer(new class_2960("thematic", "solar_absorption"));

        solarAbsorptionRenderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

        glowRenderer = new GlowRenderer(new class_2960("thematic", "glow"));

        glowRenderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

        // Uses the identifier "gifts", plural, which differs from the field name.
        giftRenderer = new GiftRenderer(new class_2960("thematic", "gifts"));

        giftRenderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

        freezeRenderer = new FreezeRenderer(new class_2960("thematic", "freeze"));

        freezeRenderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

        // Last step: the first-person freeze renderer is constructed but not prepared.
        freezeFirstPersonRenderer = new FreezeFirstPersonRenderer(new class_2960("thematic", "freeze"));


    }

    /*Heat vision beam*/
    public static ThematicBeamRenderer heatVisionBeamRenderer;

    /*Glow layer*/
    public static GlowRenderer glowRenderer;

    /*Heat vision beam (first person version)*/
    public static ThematicBeamFirstPersonRenderer heatVisionFirstPersonBeamRenderer;

    /*Solar absorption light beam*/
    public static SolarAbsorptionRenderer solarAbsorptionRenderer;

    /*Willpower beam*/
    public static ThematicBeamRenderer willpowerBeamRenderer;

    /*Water shield*/
    public static WaterShieldRenderer waterShieldRenderer;

    /*Gift layer*/
    public static GiftRenderer giftRenderer;

    /*Water shield (first person version)*/
    public static WaterShieldFirstPersonRenderer waterShieldFirstPersonRenderer;

    /*Freeze*/
    public static FreezeRenderer freezeRenderer;

    /*Freeze (first person version)*/
    public static FreezeFirstPersonRenderer freezeFirstPersonRenderer;

    static {

        // Assigns the blank final SUIT_BENCH_SCREEN. This block runs after every field initializer
        // above it and before the four block entity types below, so the suit bench screen handler
        // is registered after the suit bench item and the arrows.
        SUIT_BENCH_SCREEN = ScreenHandlerRegistry.registerSimple(

                new class_2960("thematic", "suit_bench"),
                SuitBenchScreenHandler::new

        );

    }

    /**
     * Registered straight into class_7923.field_41181 through class_2378.method_10230 rather than
     * through a project helper. The builder ties BlockEntityGadgetBench::new to
     * BlockRegistry.GADGET_BENCH alone, so this type is bound to that single block.
     */
    public static final class_2591<BlockEntityGadgetBench> GADGET_BENCH_ENTITY = class_2378.method_10230(class_7923.field_41181, new class_2960("thematic", "gadget_bench"),
            FabricBlockEntityTypeBuilder.create(BlockEntityGadgetBench::new, BlockRegistry.GADGET_BENCH).build()
    );


    /**
     * Same pattern, binding BlockEntityArrowBench to the arrow bench block only.
     */
    public static final class_2591<BlockEntityArrowBench> ARROW_BENCH_ENTITY = class_2378.method_10230(class_7923.field_41181, new class_2960("thematic", "arrow_bench"),
            FabricBlockEntityTypeBuilder.create(BlockEntityArrowBench::new, BlockRegistry.ARROW_BENCH).build()
    );

    /**
     * Same pattern for the ammo bench, reusing the "ammo_bench" id that the item and screen
     * handler registries also hold.
     */
    public static final class_2591<BlockEntityAmmoBench> AMMO_BENCH_ENTITY = class_2378.method_10230(class_7923.field_41181, new class_2960("thematic", "ammo_bench"),
            FabricBlockEntityTypeBuilder.create(BlockEntityAmmoBench::new, BlockRegistry.AMMO_BENCH).build()
    );

    /**
     * Last static initializer in the class, so the suit bench block entity type is the final entry
     * registered when Base loads.
     */
    public static final class_2591<BlockEntitySuitBench> SUIT_BENCH_ENTITY = class_2378.method_10230(class_7923.field_41181, new class_2960("thematic", "suit_bench"),
            FabricBlockEntityTypeBuilder.create(BlockEntitySuitBench::new, BlockRegistry.SUIT_BENCH).build()
    );

}

/*
 * Sets up the justice_league collection and registers everything that belongs to it. Loading the
 * class runs the static initializers first, in the order they are written. Those register fourteen
 * gadgets, three items, one screen handler and twelve entity types. initServer then runs the
 * instance steps in a fixed order: abilities, entity default attributes, weapons and shields, then
 * armors. It ends by binding two server packet receivers. A JL1 instance only exists after its
 * class is initialized, so every create method can rely on the static entity types and gadgets
 * already being set. SUPERMAN is the one static field filled later, by createArmors, and all
 * client setup is passed to JL1Client.
 */
package bond.thematic.collections.jl;

import bond.thematic.collections.jl.armor.Aquaman;
import bond.thematic.collections.jl.armor.Batman;
import bond.thematic.collections.jl.armor.BlackCanary;
import bond.thematic.collections.jl.armor.Flash;
import bond.thematic.collections.jl.armor.GreenArrow;
import bond.thematic.collections.jl.armor.HalJordan;
import bond.thematic.collections.jl.armor.Hawkgirl;
import bond.thematic.collections.jl.armor.MartianManhunter;
import bond.thematic.collections.jl.armor.Superman;
import bond.thematic.collections.jl.armor.WonderWoman;
import bond.thematic.core.Collection;
import bond.thematic.core.ability.AbilityBatVehicles;
import bond.thematic.core.ability.AbilityCanaryBike;
import bond.thematic.core.ability.AbilityCanaryCry;
import bond.thematic.core.ability.AbilityEquipItem;
import bond.thematic.core.ability.AbilityInvisibleJet;
import bond.thematic.core.ability.AbilityToggleBone;
import bond.thematic.core.entity.AquamanTridentEntity;
import bond.thematic.core.entity.BatmobileEntity;
import bond.thematic.core.entity.BatwingEntity;
import bond.thematic.core.entity.CanaryBikeEntity;
import bond.thematic.core.entity.EntityExplosiveGel;
import bond.thematic.core.entity.EntityGrappleHook;
import bond.thematic.core.entity.InvisibleJetEntity;
import bond.thematic.core.entity.NthMaceEntity;
import bond.thematic.core.entity.PiranhaEntity;
import bond.thematic.core.entity.SeaCreatureEntity;
import bond.thematic.core.entity.ShieldThrownEntity;
import bond.thematic.core.entity.TentacleEntity;
import bond.thematic.core.gadget.Antidote;
import bond.thematic.core.gadget.BatarangGadget;
import bond.thematic.core.gadget.BolaGadget;
import bond.thematic.core.gadget.EMPGrenadeGadget;
import bond.thematic.core.gadget.ElectricBatarang;
import bond.thematic.core.gadget.ExplosiveBatarangGadget;
import bond.thematic.core.gadget.FlashGrenadeGadget;
import bond.thematic.core.gadget.HeatedBatarangGadget;
import bond.thematic.core.gadget.IceGrenade;
import bond.thematic.core.gadget.NetheriteBatarangGadget;
import bond.thematic.core.gadget.NthBatarangGadget;
import bond.thematic.core.gadget.SmokePelletGadget;
import bond.thematic.core.gadget.WingDingGadget;
import bond.thematic.core.inventory.screen.ConstructScreenHandler;
import bond.thematic.core.network.CheckGadgetReceiver;
import bond.thematic.core.network.CheckHitReceiver;
import bond.thematic.core.registries.armors.ability.AbilityRegistry;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.gadget.ThematicGadget;
import bond.thematic.core.registries.entity.EntityRegistry;
import bond.thematic.core.registries.entity.ThematicVehicleEntity;
import bond.thematic.core.registries.item.ItemRegistry;
import bond.thematic.core.registries.item.ThematicWeapon;
import bond.thematic.core.registries.item.WeaponRegistry;
import bond.thematic.core.weapon.AquamanTrident;
import bond.thematic.core.weapon.BolaItem;
import bond.thematic.core.weapon.ConstructItem;
import bond.thematic.core.weapon.ExplosiveGelGun;
import bond.thematic.core.weapon.GrappleGun;
import bond.thematic.core.weapon.LanternRing;
import bond.thematic.core.weapon.LassoItem;
import bond.thematic.core.weapon.NthMace;
import bond.thematic.core.weapon.WWShield;
import bond.thematic.core.weapon.WWSword;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_4048;

/**
 * Subclass of Collection that fills its registries from four create methods, all driven by
 * initServer. No other method in this class calls them.
 */
public class JL1 extends Collection {

    public JL1() {
        // Only passes the collection key to Collection and registers nothing itself. The static
        // field registrations below have already run by the time this body executes.
        super("justice_league");
    }

    public static final class_2960 PARTICLE = new class_2960("thematic", "particle");
    public static final class_2960 PARTICLES = new class_2960("thematic", "particles2");
    /**
     * Registered through ItemRegistry rather than WeaponRegistry. The lasso and the bola item take
     * the same two leading constructor arguments and differ only in class and key.
     */
    public static final class_1792 LASSO_ITEM = ItemRegistry.registerItem(new LassoItem(class_1740.field_7897,
            class_1738.class_8051.field_41934, new FabricItemSettings()), new class_2960("thematic", "gold_lasso"));
    public static final class_1792 BOLA_ITEM = ItemRegistry.registerItem(new BolaItem(class_1740.field_7897,
            class_1738.class_8051.field_41934, new FabricItemSettings()), new class_2960("thematic", "bola_armor"));
    /**
     * Used in initServer as the channel keys for CheckHitReceiver and CheckGadgetReceiver.
     * Renaming one changes which incoming packets reach that receiver.
     */
    public static final class_2960 COMBO_HIT = new class_2960("thematic", "combo_hit");
    public static final class_2960 CHECK_GADGET = new class_2960("thematic", "check_gadget");

    /**
     * Each gadget is registered once, at class initialization, in the order written. It takes a
     * name, a ThematicGadget.Type and a float whose meaning is defined inside the gadget classes.
     * ANTIDOTE is the only USE gadget; every other one is THROW.
     */
    public static final ThematicGadget SMOKE_PELLET_GADGET = WeaponRegistry.registerGadget(new SmokePelletGadget("smoke_pellet", ThematicGadget.Type.THROW, 50F));
    public static final ThematicGadget EXPLOSIVE_BATARANG_GADGET = WeaponRegistry.registerGadget(new ExplosiveBatarangGadget("explosive_batarang", ThematicGadget.Type.THROW, 3.75F));
    public static final ThematicGadget BATARANG = WeaponRegistry.registerGadget(new BatarangGadget("batarang", ThematicGadget.Type.THROW, 0.35f));
    public static final ThematicGadget NTH_BATARANG = WeaponRegistry.registerGadget(new NthBatarangGadget("nth_batarang", ThematicGadget.Type.THROW, 4F));
    public static final ThematicGadget NETHERITE_BATARANG = WeaponRegistry.registerGadget(new NetheriteBatarangGadget("netherite_batarang", ThematicGadget.Type.THROW, 5F));
    public static final ThematicGadget HEATED_BATARANG = WeaponRegistry.registerGadget(new HeatedBatarangGadget("heated_batarang", ThematicGadget.Type.THROW, 6F));
    /**
     * Registered among the gadget fields, so it happens at class initialization too. Fabric's
     * registerSimple gets handler instances from the ConstructScreenHandler constructor reference.
     */
    public static final class_3917<ConstructScreenHandler> CONSTRUCT_SCREEN = ScreenHandlerRegistry.registerSimple(new class_2960("thematic", "construct_menu"), ConstructScreenHandler::new);
    public static final ThematicGadget ELECTRIC_BATARANG = WeaponRegistry.registerGadget(new ElectricBatarang("electric_batarang", ThematicGadget.Type.THROW, 14F));
    public static final ThematicGadget ICE_GRENADE = WeaponRegistry.registerGadget(new IceGrenade("ice_grenade", ThematicGadget.Type.THROW, 42.5F));
    public static final ThematicGadget ANTIDOTE = WeaponRegistry.registerGadget(new Antidote("antidote", ThematicGadget.Type.USE, 90F));
    public static final ThematicGadget FLASH_GRENADE = WeaponRegistry.registerGadget(new FlashGrenadeGadget("flash_grenade", ThematicGadget.Type.THROW, 40F));
    public static final ThematicGadget EMP_GRENADE = WeaponRegistry.registerGadget(new EMPGrenadeGadget("emp_grenade", ThematicGadget.Type.THROW, 50F));
    public static final ThematicGadget BOLA_GADGET = WeaponRegistry.registerGadget(new BolaGadget("bola_gadget", ThematicGadget.Type.THROW, 45F));
    /**
     * OWLRANG and WING_DING are two separate registrations of the same WingDingGadget class. Both
     * pass 1F, so only their names tell them apart.
     */
    public static final ThematicGadget OWLRANG = WeaponRegistry.registerGadget(new WingDingGadget("owlrang", ThematicGadget.Type.THROW, 1F));
    public static final ThematicGadget WING_DING = WeaponRegistry.registerGadget(new WingDingGadget("wing_ding", ThematicGadget.Type.THROW, 1F));
    /**
     * Every entity type here uses the same spawn group constant and a factory lambda that ignores
     * its entity-type parameter and calls the world-only constructor. Sizes are 0.5F by 0.5F or
     * 2.5F by 2.5F. This one is keyed "fish" but builds PiranhaEntity.
     */
    public static final class_1299<PiranhaEntity> TROPICAL_FISH = EntityRegistry.registerEntity(FabricEntityTypeBuilder.<PiranhaEntity>create(class_1311.field_17715, (type, world) -> new PiranhaEntity(world)).dimensions(class_4048.method_18385(0.5F, 0.5F)).build(), new class_2960("thematic", "fish"));
    public static final class_1299<AquamanTridentEntity> AQUAMAN_TRIDENT = EntityRegistry.registerEntity(FabricEntityTypeBuilder.<AquamanTridentEntity>create(class_1311.field_17715, (type, world) -> new AquamanTridentEntity(world)).dimensions(class_4048.method_18385(0.5F, 0.5F)).build(), new class_2960("thematic", "aquamantrident"));
    public static final class_1299<NthMaceEntity> NTH_MACE = EntityRegistry.registerEntity(FabricEntityTypeBuilder.<NthMaceEntity>create(class_1311.field_17715, (type, world) -> new NthMaceEntity(world)).dimensions(class_4048.method_18385(0.5F, 0.5F)).build(), new class_2960("thematic", "nthmace"));
    /**
     * From here through CANARYBIKE_ENTITY the types use the larger 2.5F size. Four of them later
     * get vehicle attributes in createEntities.
     */
    public static final class_1299<BatwingEntity> BATWING_ENTITY = EntityRegistry.registerEntity(FabricEntityTypeBuilder.<BatwingEntity>create(class_1311.field_17715, (type, world) -> new BatwingEntity(world)).dimensions(class_4048.method_18385(2.5F, 2.5F)).build(), new class_2960("thematic", "batwing"));
    public static final class_1299<SeaCreatureEntity> SEA_CREATURE_ENTITY = EntityRegistry.registerEntity(FabricEntityTypeBuilder.<SeaCreatureEntity>create(class_1311.field_17715, (type, world) -> new SeaCreatureEntity(world)).dimensions(class_4048.method_18385(2.5F, 2.5F)).build(), new class_2960("thematic", "sea_creature"));
    public static final class_1299<TentacleEntity> TENTACLE = EntityRegistry.registerEntity(FabricEntityTypeBuilder.<TentacleEntity>create(class_1311.field_17715, (type, world) -> new TentacleEntity(world)).dimensions(class_4048.method_18385(2.5F, 2.5F)).build(), new class_2960("thematic", "tentacle"));
    public static final class_1299<InvisibleJetEntity> INVISIBLEJET_ENTITY = EntityRegistry.registerEntity(FabricEntityTypeBuilder.<InvisibleJetEntity>create(class_1311.field_17715, (type, world) -> new InvisibleJetEntity(world)).dimensions(class_4048.method_18385(2.5F, 2.5F)).build(), new class_2960("thematic", "invisiblejet"));
    public static final class_1299<BatmobileEntity> BATMOBILE_ENTITY = EntityRegistry.registerEntity(FabricEntityTypeBuilder.<BatmobileEntity>create(class_1311.field_17715, (type, world) -> new BatmobileEntity(world)).dimensions(class_4048.method_18385(2.5F, 2.5F)).build(), new class_2960("thematic", "batmobile"));
    public static final class_1299<CanaryBikeEntity> CANARYBIKE_ENTITY = EntityRegistry.registerEntity(FabricEntityTypeBuilder.<CanaryBikeEntity>create(class_1311.field_17715, (type, world) -> new CanaryBikeEntity(world)).dimensions(class_4048.method_18385(2.5F, 2.5F)).build(), new class_2960("thematic", "canarybike"));
    /**
     * The last three types go back to the 0.5F size. None of them is given default attributes in
     * createEntities.
     */
    public static final class_1299<EntityGrappleHook> GRAPPLE_HOOK_ENTITY = EntityRegistry.registerEntity(FabricEntityTypeBuilder.<EntityGrappleHook>create(class_1311.field_17715, (type, world) -> new EntityGrappleHook(world)).dimensions(class_4048.method_18385(0.5F, 0.5F)).build(), new class_2960("thematic", "grapple_hook_entity"));
    public static final class_1299<EntityExplosiveGel> EXPLOSIVE_GEL_ENTITY = EntityRegistry.registerEntity(FabricEntityTypeBuilder.<EntityExplosiveGel>create(class_1311.field_17715, (type, world) -> new EntityExplosiveGel(world)).dimensions(class_4048.method_18385(0.5F, 0.5F)).build(), new class_2960("thematic", "explosive_gel_entity"));
    public static final class_1299<ShieldThrownEntity> WONDER_WOMAN_SHIELD = EntityRegistry.registerEntity(FabricEntityTypeBuilder.<ShieldThrownEntity>create(class_1311.field_17715, (type, world) -> new ShieldThrownEntity(world)).dimensions(class_4048.method_18385(0.5F, 0.5F)).build(), new class_2960("thematic", "ww_shield"));
    /**
     * Another ItemRegistry registration, not a weapon. The empty third constructor argument
     * matches the one the construct items pass.
     */
    public static final LanternRing LANTERN_RING = ItemRegistry.registerItem(new LanternRing("greenlanternring", new FabricItemSettings(), ""), new class_2960("thematic", "greenlanternring"));
    /**
     * Not final and null until createArmors runs. Code that reads it before initServer sees null.
     */
    public static Superman SUPERMAN;
    /**
     * Created at class initialization but registered as a shield only inside createWeapons. The
     * equip_ww ability in createWeapons also holds this same instance.
     */
    public static WWShield wonderWomanShield = new WWShield("ww_shield", new FabricItemSettings());


    /**
     * Registers ten armors, all sharing this collection. Superman is also kept in a static field,
     * and Martian Manhunter is marked as the collection reward. Running this twice would build
     * fresh armor objects and reassign SUPERMAN.
     */
    public void createArmors() {
        // Assigned before registration, so SUPERMAN is the exact object handed to ArmorRegistry.
        SUPERMAN = new Superman(this, "superman");
        ArmorRegistry.registerArmor(SUPERMAN);
        ArmorRegistry.registerArmor(new Batman(this, "batman"));
        ArmorRegistry.registerArmor(new WonderWoman(this, "wonder_woman"));
        ArmorRegistry.registerArmor(new Flash(this, "the_flash"));
        ArmorRegistry.registerArmor(new HalJordan(this, "hal_jordan"));
        ArmorRegistry.registerArmor(new Aquaman(this, "aquaman"));
        ArmorRegistry.registerArmor(new Hawkgirl(this, "hawkgirl"));
        ArmorRegistry.registerArmor(new GreenArrow(this, "green_arrow"));
        ArmorRegistry.registerArmor(new BlackCanary(this, "black_canary"));

        // The reward is taken from registerArmor's return value, not from the freshly built
        // MartianManhunter.
        setCollectionReward(ArmorRegistry.registerArmor(new MartianManhunter(this, "martian_manhunter")));
    }

    /**
     * Registers weapons, shields, two equip abilities and the construct items. The Wonder Woman
     * pieces are kept in locals so the abilities can list them as item arrays.
     */
    public void createWeapons() {
        WeaponRegistry.registerWeapon(new GrappleGun("grapplegun", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new AquamanTrident("aquamantrident", new FabricItemSettings()));
        // Built here but registered later, after the two bows, because the reference is still
        // needed for equip_ww.
        WWSword wwSword = new WWSword("wonderwomansword", new FabricItemSettings());
        // Registered at once. The ThematicWeapon returned by the registry is what equip_ww_bn
        // receives.
        ThematicWeapon wwAxe = WeaponRegistry.registerWeapon(new ThematicWeapon("ww_axe", new FabricItemSettings()));

        // A local shield with no static field. After this method, it is reachable only through the
        // registry and the equip_ww_bn ability.
        WWShield bnShield = new WWShield("bn_shield", new FabricItemSettings());

        WeaponRegistry.registerWeapon(new ThematicWeapon("castaway_bow", new FabricItemSettings()));
        WeaponRegistry.registerWeapon(new ThematicWeapon("compound_bow", new FabricItemSettings()));

        WeaponRegistry.registerWeapon(wwSword);
        // Shields go through registerShield rather than registerWeapon. Both shields are
        // registered before the abilities that reference them are created.
        WeaponRegistry.registerShield(wonderWomanShield);
        WeaponRegistry.registerShield(bnShield);
        // Each array pairs one weapon with one shield. For example, equip_ww gets the sword and
        // the static shield, and equip_ww_bn gets the axe and the local shield. Both are TOGGLE
        // abilities with an empty last argument.
        AbilityRegistry.registerAbility(new AbilityEquipItem("equip_ww", ThematicAbility.AbilityType.TOGGLE, new class_1792[]{wwSword, wonderWomanShield}, ""));
        AbilityRegistry.registerAbility(new AbilityEquipItem("equip_ww_bn", ThematicAbility.AbilityType.TOGGLE, new class_1792[]{wwAxe, bnShield}, ""));

        WeaponRegistry.registerWeapon(new NthMace("nthmace", new FabricItemSettings()));

        // Forty ConstructItem entries, all with default settings and an empty third argument, so
        // only the key differs between them.
        WeaponRegistry.registerWeapon(new ConstructItem("constructminigun", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("willpower_bat", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_boxing_glove", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("hammer_construct", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_battleaxe", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_blade", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_extinguisher", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_fishing_rod", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_flamethrower", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_flyswatter", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_hoe", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_iceaxe", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_jackhammer", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_katana", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_lighter", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_longsword", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_pan", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_shield", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_shovel", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_sniper", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_spear", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_steel_beam", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_trident", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_baton", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_butcher_knife", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_cricket_bat", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_dualsword", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_fireaxe", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_golfclub", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_light_battleaxe", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_pistol", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_scissors", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_taser", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("construct_wrench", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("crowbar_construct", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("mace_construct", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("scythe_construct", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("sword_construct", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("bow_construct", new FabricItemSettings(), ""));
        WeaponRegistry.registerWeapon(new ConstructItem("chainsaw_construct", new FabricItemSettings(), ""));
        // The explosive gel gun is registered last. Its entity type, EXPLOSIVE_GEL_ENTITY, already
        // exists from static initialization.
        WeaponRegistry.registerWeapon(new ExplosiveGelGun("explosivegelgun", new FabricItemSettings()));
    }

    /**
     * Gives default attributes to seven of the twelve entity types. Four vehicle types share
     * createVehicleAttributes, TENTACLE and SEA_CREATURE_ENTITY use method_26828 from their own
     * classes, and the fish uses createFishAttributes. The trident, mace, grapple hook, gel and
     * shield types get none here.
     */
    public void createEntities() {
        FabricDefaultAttributeRegistry.register(TENTACLE, TentacleEntity.method_26828());
        FabricDefaultAttributeRegistry.register(SEA_CREATURE_ENTITY, SeaCreatureEntity.method_26828());
        FabricDefaultAttributeRegistry.register(BATWING_ENTITY, ThematicVehicleEntity.createVehicleAttributes());
        FabricDefaultAttributeRegistry.register(BATMOBILE_ENTITY, ThematicVehicleEntity.createVehicleAttributes());
        FabricDefaultAttributeRegistry.register(INVISIBLEJET_ENTITY, ThematicVehicleEntity.createVehicleAttributes());
        FabricDefaultAttributeRegistry.register(TROPICAL_FISH, PiranhaEntity.createFishAttributes());
        FabricDefaultAttributeRegistry.register(CANARYBIKE_ENTITY, ThematicVehicleEntity.createVehicleAttributes());
    }

    /**
     * Registers five collection abilities, each built with this collection. The three
     * vehicle-named ones are PRESS, canary_cry is HOLD and malleability is TOGGLE.
     */
    public void createAbilities() {
        AbilityRegistry.registerAbility(new AbilityCanaryCry(this, "canary_cry", ThematicAbility.AbilityType.HOLD));
        // Takes two String arrays. The first names extensionLeft and extensionRight, and the
        // second is empty.
        AbilityRegistry.registerAbility(new AbilityToggleBone(this, "malleability", ThematicAbility.AbilityType.TOGGLE, new String[]{"extensionLeft", "extensionRight"}, new String[]{}));
        AbilityRegistry.registerAbility(new AbilityBatVehicles(this, "bat_vehicles", ThematicAbility.AbilityType.PRESS));
        AbilityRegistry.registerAbility(new AbilityInvisibleJet(this, "invisiblejet", ThematicAbility.AbilityType.PRESS));
        AbilityRegistry.registerAbility(new AbilityCanaryBike(this, "canarybike", ThematicAbility.AbilityType.PRESS));
    }
    @Override
    public void initServer() {
        // Collection's own server setup runs before any of this collection's registrations.
        super.initServer();
        // The order is abilities, entity attributes, weapons, armors. createEntities depends only
        // on the static entity types, which already exist. Changing the order would change the
        // sequence in which the registries receive entries.
        createAbilities();
        createEntities();
        createWeapons();
        createArmors();

        // Fabric registers these as server-wide receivers. Packets on COMBO_HIT go to
        // CheckHitReceiver and packets on CHECK_GADGET go to CheckGadgetReceiver.
        ServerPlayNetworking.registerGlobalReceiver(COMBO_HIT, new CheckHitReceiver());
        ServerPlayNetworking.registerGlobalReceiver(CHECK_GADGET, new CheckGadgetReceiver());
    }

    @Override
    public void initClient() {
        super.initClient();
        // All client setup after Collection's own is delegated to the static JL1Client.initClient.
        JL1Client.initClient();
    }
}

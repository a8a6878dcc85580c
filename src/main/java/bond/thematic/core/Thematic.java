/*
 * Main mod entrypoint that runs once on startup. It starts AzureLib and the attribute registry,
 * then lets every collection added through addCollection register its content. After that it
 * initialises the item, block, entity, stat, ammo, armor, weapon, effect, network, event, command,
 * decoration, particle and ability registries in a fixed order. Collections must be added before
 * onInitialize runs, since one added later is never initialised by it.
 */
package bond.thematic.core;

import bond.thematic.core.config.ThematicConfig;
import bond.thematic.core.decoration.DecorationBlocks;
import bond.thematic.core.event.ServerHandler;
import bond.thematic.core.ingredients.SuitIngredients;
import bond.thematic.core.network.ServerNetwork;
import bond.thematic.core.registries.ammo.AmmoRegistry;
import bond.thematic.core.registries.armors.ability.AbilityRegistry;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.attribute.AttributeRegistry;
import bond.thematic.core.registries.armors.stat.StatRegistry;
import bond.thematic.core.registries.block.BlockRegistry;
import bond.thematic.core.registries.command.CommandRegistry;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.registries.entity.EntityRegistry;
import bond.thematic.core.registries.item.ItemRegistry;
import bond.thematic.core.registries.item.WeaponRegistry;
import bond.thematic.core.registries.particle.ParticleRegistry;

import java.util.ArrayList;

import mod.azure.azurelib.AzureLib;
import mod.azure.azurelib.AzureLibMod;
import mod.azure.azurelib.config.format.ConfigFormats;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Thematic implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("thematic");

    /**
     * Registered and read when the class is first loaded, so the config instance exists before
     * onInitialize and before any other code reads this field.
     */
    public static ThematicConfig config = AzureLibMod.registerConfig(ThematicConfig.class, ConfigFormats.json()).getConfigInstance();

    private static final ArrayList<Collection> collections = new ArrayList<>();

    public static void addCollection(Collection collection) {

        collections.add(collection);
    }

    @Override
    public void onInitialize() {

        AzureLib.initialize();
        // Attributes are set up before the collection loop, and ArmorRegistry.init and
        // WeaponRegistry.init run only after it, so each collection's registrations happen between
        // the two.
        AttributeRegistry.init();

        for (Collection collection : collections) {

            collection.initServer();
        }

        SuitIngredients.init();

        ItemRegistry.init();
        BlockRegistry.init();
        EntityRegistry.init();
        StatRegistry.init();
        AmmoRegistry.init();
        ArmorRegistry.init();
        WeaponRegistry.init();
        EffectRegistry.init();
        ServerNetwork.init();
        ServerHandler.init();
        CommandRegistry.init();
        DecorationBlocks.init();
        ParticleRegistry.initServer();
        AbilityRegistry.initServer();

        if(FabricLoader.getInstance().isModLoaded("animatedguns")) {
        }
    }
}

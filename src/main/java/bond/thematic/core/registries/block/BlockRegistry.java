/*
 * Creates and registers the mod's blocks as static constants when the class is first initialised,
 * and adds four ore feature keys to overworld biomes. Static fields run in declaration order. The
 * five bench and icy blocks go straight through registerBlock. Each ThematicBlock constructor
 * calls registerBlock itself and then registers a matching item with ItemRegistry. Calling init
 * first initialises the class, so every constant here is registered before any feature key is
 * added.
 */
package bond.thematic.core.registries.block;

import bond.thematic.core.block.BlockAmmoBench;
import bond.thematic.core.block.BlockArrowBench;
import bond.thematic.core.block.BlockGadgetBench;
import bond.thematic.core.block.BlockIcy;
import bond.thematic.core.block.BlockSuitBench;

import java.util.ArrayList;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6019;
import net.minecraft.class_6796;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class BlockRegistry {
    /**
     * The constant holds the value returned by registerBlock. All four benches share hardness 2f,
     * while the icy block uses 1f.
     */
    public static final class_2248 SUIT_BENCH = registerBlock(new class_2960("thematic", "suit_bench"), new BlockSuitBench(FabricBlockSettings.create().hardness(2f)));
    public static final class_2248 GADGET_BENCH = registerBlock(new class_2960("thematic", "gadget_bench"), new BlockGadgetBench(FabricBlockSettings.create().hardness(2f)));
    public static final class_2248 ARROW_BENCH = registerBlock(new class_2960("thematic", "arrow_bench"), new BlockArrowBench(FabricBlockSettings.create().hardness(2f)));
    public static final class_2248 AMMO_BENCH = registerBlock(new class_2960("thematic", "ammo_bench"), new BlockAmmoBench(FabricBlockSettings.create().hardness(2f)));
    public static final class_2248 ICY_BLOCK = registerBlock(new class_2960("thematic", "icy_block"), new BlockIcy(FabricBlockSettings.create().hardness(1f)));

    /**
     * Every ore field, plain and deepslate, gets requiresTool, hardness 2.0f and a class_6019
     * built by method_35017 from 3 and 7. Constructing the ThematicBlock does both the block and
     * item registration, so the field keeps a handle to the result.
     */
    public static final ThematicBlock RUBY_ORE = new ThematicBlock("ruby_ore", FabricBlockSettings.create().requiresTool().hardness(2.0f), class_6019.method_35017(3, 7));
    public static final ThematicBlock DEEPSLATE_RUBY_ORE = new ThematicBlock("deepslate_ruby_ore", FabricBlockSettings.create().requiresTool().hardness(2.0f), class_6019.method_35017(3, 7));

    public static final ThematicBlock KRYPTONITE_ORE = new ThematicBlock("kryptonite_ore", FabricBlockSettings.create().requiresTool().hardness(2.0f), class_6019.method_35017(3, 7));
    public static final ThematicBlock DEEPSLATE_KRYPTONITE_ORE = new ThematicBlock("deepslate_kryptonite_ore", FabricBlockSettings.create().requiresTool().hardness(2.0f), class_6019.method_35017(3, 7));

    public static final ThematicBlock TITANIUM_ORE = new ThematicBlock("titanium_ore", FabricBlockSettings.create().requiresTool().hardness(2.0f), class_6019.method_35017(3, 7));
    public static final ThematicBlock DEEPSLATE_TITANIUM_ORE = new ThematicBlock("deepslate_titanium_ore", FabricBlockSettings.create().requiresTool().hardness(2.0f), class_6019.method_35017(3, 7));

    public static final ThematicBlock NTH_ORE = new ThematicBlock("nth_ore", FabricBlockSettings.create().requiresTool().hardness(2.0f), class_6019.method_35017(3, 7));
    public static final ThematicBlock DEEPSLATE_NTH_ORE = new ThematicBlock("deepslate_nth_ore", FabricBlockSettings.create().requiresTool().hardness(2.0f), class_6019.method_35017(3, 7));

    /**
     * There is one key per ore kind rather than per block, so four keys cover the eight ore
     * fields. Each key pairs class_7924.field_41245 with a thematic id, and addFeature looks the
     * feature up by that id.
     */
    public static final class_5321<class_6796> ORE_TITANIUM = class_5321.method_29179(class_7924.field_41245, new class_2960("thematic", "ore_titanium"));
    public static final class_5321<class_6796> ORE_RUBY = class_5321.method_29179(class_7924.field_41245, new class_2960("thematic", "ore_ruby"));
    public static final class_5321<class_6796> ORE_KRYPTONITE = class_5321.method_29179(class_7924.field_41245, new class_2960("thematic", "ore_kryptonite"));
    public static final class_5321<class_6796> ORE_NTH = class_5321.method_29179(class_7924.field_41245, new class_2960("thematic", "ore_nth"));

    /**
     * Getters return this same mutable list, so a change a caller makes to it is seen here.
     */
    public static ArrayList<ThematicBlock> blocks = new ArrayList<>();

    /**
     * Passes the id and block to class_2378.method_10230 against class_7923.field_41175 and
     * returns that call's result. The ThematicBlock, ThematicBlockOreCluster and
     * ThematicDecorationBlock constructors all register through this overload.
     */
    public static class_2248 registerBlock(class_2960 identifier, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, identifier, block);
    }

    /**
     * Only records the wrapper and registers nothing, since the ThematicBlock constructor has
     * already done that.
     */
    public static void registerBlock(ThematicBlock block) {
        blocks.add(block);
    }

    public static void init() {
        // Each call targets every biome matched by BiomeSelectors.foundInOverworld at step
        // class_2893.class_2895.field_13176.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, ORE_RUBY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, ORE_TITANIUM);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, ORE_KRYPTONITE);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, ORE_NTH);
    }

    public static ArrayList<ThematicBlock> getBlocks() {
        return blocks;
    }
}

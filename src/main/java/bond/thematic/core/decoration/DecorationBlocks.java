/*
 * Declares slab and stairs decoration blocks for sixteen concrete colours, each built when the
 * class first loads from settings made by method_9630 from a class_2246 block. It also keeps a
 * static list that addBlock grows and getBlocks hands out. Calling init forces that class loading,
 * so the constants exist before anything reads them. The list is separate from the constants: only
 * blocks passed to addBlock appear in it.
 */
package bond.thematic.core.decoration;

import bond.thematic.core.registries.block.ThematicDecorationBlock;

import java.util.ArrayList;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_2246;

public class DecorationBlocks {
    /**
     * Kept above the constants because static fields initialize in source order; an addBlock call
     * made while a constant below is being built then finds a created list instead of null.
     */
    private static ArrayList<ThematicDecorationBlock> blocks = new ArrayList<>();
    /**
     * Each colour gets a pair of constants built from one shared class_2246 source block, slab
     * first and then stairs; the pair differs only in registry name and TYPE. A new colour should
     * follow the same pattern, <colour>_concrete_slab and <colour>_concrete_stairs, with arguments
     * in the order name, settings, type.
     */
    public static final ThematicDecorationBlock WHITE_CONCRETE_SLAB = new ThematicDecorationBlock("white_concrete_slab", FabricBlockSettings.method_9630(class_2246.field_10107), ThematicDecorationBlock.TYPE.SLAB);
    public static final ThematicDecorationBlock WHITE_CONCRETE_STAIRS = new ThematicDecorationBlock("white_concrete_stairs", FabricBlockSettings.method_9630(class_2246.field_10107), ThematicDecorationBlock.TYPE.STAIRS);
    /**
     * Colours with two words keep the underscore in the registry name, as light_gray here and
     * light_blue below, matching the constant name in lower case.
     */
    public static final ThematicDecorationBlock LIGHT_GRAY_CONCRETE_SLAB = new ThematicDecorationBlock("light_gray_concrete_slab", FabricBlockSettings.method_9630(class_2246.field_10172), ThematicDecorationBlock.TYPE.SLAB);
    public static final ThematicDecorationBlock LIGHT_GRAY_CONCRETE_STAIRS = new ThematicDecorationBlock("light_gray_concrete_stairs", FabricBlockSettings.method_9630(class_2246.field_10172), ThematicDecorationBlock.TYPE.STAIRS);
    public static final ThematicDecorationBlock GRAY_CONCRETE_SLAB = new ThematicDecorationBlock("gray_concrete_slab", FabricBlockSettings.method_9630(class_2246.field_10038), ThematicDecorationBlock.TYPE.SLAB);
    public static final ThematicDecorationBlock GRAY_CONCRETE_STAIRS = new ThematicDecorationBlock("gray_concrete_stairs", FabricBlockSettings.method_9630(class_2246.field_10038), ThematicDecorationBlock.TYPE.STAIRS);
    public static final ThematicDecorationBlock BLACK_CONCRETE_SLAB = new ThematicDecorationBlock("black_concrete_slab", FabricBlockSettings.method_9630(class_2246.field_10458), ThematicDecorationBlock.TYPE.SLAB);
    public static final ThematicDecorationBlock BLACK_CONCRETE_STAIRS = new ThematicDecorationBlock("black_concrete_stairs", FabricBlockSettings.method_9630(class_2246.field_10458), ThematicDecorationBlock.TYPE.STAIRS);
    public static final ThematicDecorationBlock BROWN_CONCRETE_SLAB = new ThematicDecorationBlock("brown_concrete_slab", FabricBlockSettings.method_9630(class_2246.field_10439), ThematicDecorationBlock.TYPE.SLAB);
    public static final ThematicDecorationBlock BROWN_CONCRETE_STAIRS = new ThematicDecorationBlock("brown_concrete_stairs", FabricBlockSettings.method_9630(class_2246.field_10439), ThematicDecorationBlock.TYPE.STAIRS);
    public static final ThematicDecorationBlock RED_CONCRETE_SLAB = new ThematicDecorationBlock("red_concrete_slab", FabricBlockSettings.method_9630(class_2246.field_10058), ThematicDecorationBlock.TYPE.SLAB);
    public static final ThematicDecorationBlock RED_CONCRETE_STAIRS = new ThematicDecorationBlock("red_concrete_stairs", FabricBlockSettings.method_9630(class_2246.field_10058), ThematicDecorationBlock.TYPE.STAIRS);
    public static final ThematicDecorationBlock ORANGE_CONCRETE_SLAB = new ThematicDecorationBlock("orange_concrete_slab", FabricBlockSettings.method_9630(class_2246.field_10210), ThematicDecorationBlock.TYPE.SLAB);
    public static final ThematicDecorationBlock ORANGE_CONCRETE_STAIRS = new ThematicDecorationBlock("orange_concrete_stairs", FabricBlockSettings.method_9630(class_2246.field_10210), ThematicDecorationBlock.TYPE.STAIRS);
    public static final ThematicDecorationBlock YELLOW_CONCRETE_SLAB = new ThematicDecorationBlock("yellow_concrete_slab", FabricBlockSettings.method_9630(class_2246.field_10542), ThematicDecorationBlock.TYPE.SLAB);
    public static final ThematicDecorationBlock YELLOW_CONCRETE_STAIRS = new ThematicDecorationBlock("yellow_concrete_stairs", FabricBlockSettings.method_9630(class_2246.field_10542), ThematicDecorationBlock.TYPE.STAIRS);
    public static final ThematicDecorationBlock LIME_CONCRETE_SLAB = new ThematicDecorationBlock("lime_concrete_slab", FabricBlockSettings.method_9630(class_2246.field_10421), ThematicDecorationBlock.TYPE.SLAB);
    public static final ThematicDecorationBlock LIME_CONCRETE_STAIRS = new ThematicDecorationBlock("lime_concrete_stairs", FabricBlockSettings.method_9630(class_2246.field_10421), ThematicDecorationBlock.TYPE.STAIRS);
    public static final ThematicDecorationBlock GREEN_CONCRETE_SLAB = new ThematicDecorationBlock("green_concrete_slab", FabricBlockSettings.method_9630(class_2246.field_10367), ThematicDecorationBlock.TYPE.SLAB);
    public static final ThematicDecorationBlock GREEN_CONCRETE_STAIRS = new ThematicDecorationBlock("green_concrete_stairs", FabricBlockSettings.method_9630(class_2246.field_10367), ThematicDecorationBlock.TYPE.STAIRS);
    public static final ThematicDecorationBlock CYAN_CONCRETE_SLAB = new ThematicDecorationBlock("cyan_concrete_slab", FabricBlockSettings.method_9630(class_2246.field_10308), ThematicDecorationBlock.TYPE.SLAB);
    public static final ThematicDecorationBlock CYAN_CONCRETE_STAIRS = new ThematicDecorationBlock("cyan_concrete_stairs", FabricBlockSettings.method_9630(class_2246.field_10308), ThematicDecorationBlock.TYPE.STAIRS);
    public static final ThematicDecorationBlock LIGHT_BLUE_CONCRETE_SLAB = new ThematicDecorationBlock("light_blue_concrete_slab", FabricBlockSettings.method_9630(class_2246.field_10242), ThematicDecorationBlock.TYPE.SLAB);
    public static final ThematicDecorationBlock LIGHT_BLUE_CONCRETE_STAIRS = new ThematicDecorationBlock("light_blue_concrete_stairs", FabricBlockSettings.method_9630(class_2246.field_10242), ThematicDecorationBlock.TYPE.STAIRS);
    public static final ThematicDecorationBlock BLUE_CONCRETE_SLAB = new ThematicDecorationBlock("blue_concrete_slab", FabricBlockSettings.method_9630(class_2246.field_10011), ThematicDecorationBlock.TYPE.SLAB);
    public static final ThematicDecorationBlock BLUE_CONCRETE_STAIRS = new ThematicDecorationBlock("blue_concrete_stairs", FabricBlockSettings.method_9630(class_2246.field_10011), ThematicDecorationBlock.TYPE.STAIRS);
    public static final ThematicDecorationBlock PURPLE_CONCRETE_SLAB = new ThematicDecorationBlock("purple_concrete_slab", FabricBlockSettings.method_9630(class_2246.field_10206), ThematicDecorationBlock.TYPE.SLAB);
    public static final ThematicDecorationBlock PURPLE_CONCRETE_STAIRS = new ThematicDecorationBlock("purple_concrete_stairs", FabricBlockSettings.method_9630(class_2246.field_10206), ThematicDecorationBlock.TYPE.STAIRS);
    public static final ThematicDecorationBlock MAGENTA_CONCRETE_SLAB = new ThematicDecorationBlock("magenta_concrete_slab", FabricBlockSettings.method_9630(class_2246.field_10585), ThematicDecorationBlock.TYPE.SLAB);
    public static final ThematicDecorationBlock MAGENTA_CONCRETE_STAIRS = new ThematicDecorationBlock("magenta_concrete_stairs", FabricBlockSettings.method_9630(class_2246.field_10585), ThematicDecorationBlock.TYPE.STAIRS);
    public static final ThematicDecorationBlock PINK_CONCRETE_SLAB = new ThematicDecorationBlock("pink_concrete_slab", FabricBlockSettings.method_9630(class_2246.field_10434), ThematicDecorationBlock.TYPE.SLAB);
    /**
     * Pink stairs close the list, so the class holds 32 constants, two per colour.
     */
    public static final ThematicDecorationBlock PINK_CONCRETE_STAIRS = new ThematicDecorationBlock("pink_concrete_stairs", FabricBlockSettings.method_9630(class_2246.field_10434), ThematicDecorationBlock.TYPE.STAIRS);
    
    
    /**
     * Has no body; calling it only makes the JVM load and initialize the class, which runs each
     * constant's constructor above exactly once. Later calls do nothing.
     */
    public static void init() {}

    /**
     * Appends without checking for duplicates or null, so the same block added twice appears
     * twice, and the list order follows the order of the calls.
     */
    public static void addBlock(ThematicDecorationBlock block) {
        blocks.add(block);
    }

    /**
     * Returns the list itself, not a copy, so callers see later additions and any change they make
     * alters the shared list; it is empty until something calls addBlock.
     */
    public static ArrayList<ThematicDecorationBlock> getBlocks() {
        return blocks;

    }
}

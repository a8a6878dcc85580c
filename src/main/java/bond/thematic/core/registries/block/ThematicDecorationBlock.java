/*
 * Builds a decoration block of a chosen kind and registers it under thematic:id through
 * BlockRegistry. It then registers a class_1747 item with FabricItemSettings under the same id and
 * hands itself to DecorationBlocks.addBlock. The two-argument constructor always makes a plain
 * class_2248 and records SOLID. The three-argument one picks the block class from TYPE.
 */
package bond.thematic.core.registries.block;

import bond.thematic.core.decoration.DecorationBlocks;
import bond.thematic.core.registries.item.ItemRegistry;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1747;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2544;
import net.minecraft.class_2577;
import net.minecraft.class_2960;
import net.minecraft.class_4719;
import net.minecraft.class_4970;

public class ThematicDecorationBlock {

    private final class_2248 block;
    private final class_1747 blockItem;
    /**
     * Assigned last in both constructors, after DecorationBlocks.addBlock(this) has already
     * received this object.
     */
    private final TYPE blockType;

    public ThematicDecorationBlock(String id, class_4970.class_2251 settings) {
        block = BlockRegistry.registerBlock(new class_2960("thematic", id), new class_2248(settings));
        blockItem = ItemRegistry.registerItem(new class_1747(block, new FabricItemSettings()), new class_2960("thematic", id));
        DecorationBlocks.addBlock(this);
        blockType = TYPE.SOLID;
    }

    public ThematicDecorationBlock(String id, class_4970.class_2251 settings, TYPE blockType) {
        // A null blockType makes this switch throw NullPointerException before anything is
        // registered.
        switch(blockType) {
            case SLAB -> block = BlockRegistry.registerBlock(new class_2960("thematic", id), new class_2482(settings));
            // Stairs are always built around class_2246.field_10340.method_9564(), whatever the
            // settings. Fence gates below always get class_4719.field_21676.
            case STAIRS -> block = BlockRegistry.registerBlock(new class_2960("thematic", id), new class_2510(class_2246.field_10340.method_9564(), settings));
            case CARPET -> block = BlockRegistry.registerBlock(new class_2960("thematic", id), new class_2577(settings));
            case WALL ->   block = BlockRegistry.registerBlock(new class_2960("thematic", id), new class_2544(settings));
            case FENCE -> block = BlockRegistry.registerBlock(new class_2960("thematic", id), new class_2354(settings));
            case FENCE_GATE ->  block = BlockRegistry.registerBlock(new class_2960("thematic", id), new class_2349(settings, class_4719.field_21676));
            // Covers SOLID and TWO_TALL, which both get a plain class_2248. This arm also makes
            // the final field block count as assigned on every path, which the compiler requires.
            default -> block = BlockRegistry.registerBlock(new class_2960("thematic", id), new class_2248(settings));
        }
        blockItem = ItemRegistry.registerItem(new class_1747(block, new FabricItemSettings()), new class_2960("thematic", id));
        DecorationBlocks.addBlock(this);
        this.blockType = blockType;
    }

    public class_2248 getBlock() {
        return block;
    }

    public class_1747 getBlockItem() {
        return blockItem;
    }

    public enum TYPE {
        SOLID,
        SLAB,
        STAIRS,
        CARPET,
        WALL,
        FENCE,
        FENCE_GATE,
        TWO_TALL
    }
}

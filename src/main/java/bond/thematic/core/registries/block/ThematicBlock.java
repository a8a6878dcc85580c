/*
 * Wraps one ore-style block. The constructor builds a class_2431 from the given settings and
 * class_6019 and registers it under thematic:id through BlockRegistry. It then registers a
 * ThematicBlockItem for the returned block under the same id and adds that item to
 * ItemRegistry.ingredients.
 */
package bond.thematic.core.registries.block;

import bond.thematic.core.registries.item.ItemRegistry;

import net.minecraft.class_2248;
import net.minecraft.class_2431;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_6019;

public class ThematicBlock {

    public final String modId;
    public final String blockId;

    public ThematicBlock(String id, class_4970.class_2251 settings, class_6019 uniformIntProvider) {
        this.modId = "thematic";
        this.blockId = id;

        var identifier = getIdentifier();
        class_2248 block = BlockRegistry.registerBlock(identifier, new class_2431(settings, uniformIntProvider));
        ThematicBlockItem blockItem = ItemRegistry.registerItem(new ThematicBlockItem(block, identifier), identifier);

        ItemRegistry.ingredients.add(blockItem);
    }

    public class_2960 getIdentifier() {
        return new class_2960(modId, blockId);
    }

}

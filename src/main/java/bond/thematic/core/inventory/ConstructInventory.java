/*
 * Builds 54-slot inventories pre-filled with one stack of each ConstructItem registered so far.
 */
package bond.thematic.core.inventory;

import bond.thematic.core.weapon.ConstructItem;

import java.util.ArrayList;

import net.minecraft.class_1277;
import net.minecraft.class_1799;

public class ConstructInventory extends class_1277 {

    /**
     * All instances share this list, and it is read only in the constructor, so items registered
     * later appear only in inventories created afterwards.
     */
    private static final ArrayList<ConstructItem> constructs = new ArrayList<>();

    public ConstructInventory() {
        super(54);
        for(ConstructItem item : constructs) {
            this.method_5491(new class_1799(item));
        }
    }

    public static void registerConstruct(ConstructItem item) {
        constructs.add(item);
    }

}

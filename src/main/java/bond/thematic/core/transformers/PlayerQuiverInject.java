/*
 * Each default get builds a new QuiverInventory and set discards its argument, so overrides must
 * hold the state.
 */
package bond.thematic.core.transformers;

import bond.thematic.core.inventory.QuiverInventory;

public interface PlayerQuiverInject {

    default QuiverInventory getQuiverInventory() {
        return new QuiverInventory();
    }

    default void setQuiverInventory(QuiverInventory quiverInventory) {
    }

}

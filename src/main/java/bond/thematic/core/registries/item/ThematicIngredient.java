/*
 * Plain item that appends itself to ItemRegistry's ingredients list each time one is constructed.
 */
package bond.thematic.core.registries.item;

import net.minecraft.class_1792;

public class ThematicIngredient extends class_1792 {
    public ThematicIngredient(class_1792.class_1793 settings) {
        super(settings);

        ItemRegistry.ingredients.add(this);
    }
}

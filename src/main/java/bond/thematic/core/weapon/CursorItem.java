/*
 * A plain item type whose constructor only forwards the settings.
 */
package bond.thematic.core.weapon;

import net.minecraft.class_1792;

public class CursorItem extends class_1792 {
    public CursorItem(class_1792.class_1793 settings) {
        super(settings);
    }
}

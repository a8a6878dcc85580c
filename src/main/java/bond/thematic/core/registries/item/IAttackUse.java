/*
 * Single-method contract for items that react to an attack-use, given world, player and hand.
 */
package bond.thematic.core.registries.item;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

public interface IAttackUse {
    boolean attackUse(class_1937 world, class_1657 player, class_1268 hand);
}

/*
 * Subclass of class_1810 that adds no behaviour; it only forwards material, integer attack damage,
 * attack speed and settings to the superclass constructor.
 */
package bond.thematic.core.registries.item.custom;

import net.minecraft.class_1792;
import net.minecraft.class_1810;
import net.minecraft.class_1832;

public class ThematicPickaxeItem extends class_1810 {
    public ThematicPickaxeItem(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }
}

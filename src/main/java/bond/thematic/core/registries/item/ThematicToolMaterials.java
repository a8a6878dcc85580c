/*
 * Supplies fixed tool material values through the class_1832 getters. Each constant stores a
 * mining level, a durability, a mining speed, an attack damage value, an enchantability and a
 * repair ingredient supplier. The getters return the stored numbers unchanged. method_8023 obtains
 * the ingredient by calling method_15332 on the class_3528 wrapper built around the supplier.
 */
package bond.thematic.core.registries.item;

import java.util.function.Supplier;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_3489;
import net.minecraft.class_3528;

public enum ThematicToolMaterials implements class_1832 {
    /**
     * WOOD and STONE build their ingredient with method_8106 from a class_3489 field. The other
     * constants use method_8091 with a one-element item array.
     */
    WOOD(0, 59, 2.0F, 0.0F, 15, () -> {
        return class_1856.method_8106(class_3489.field_15537);
    }),
    STONE(1, 131, 4.0F, 1.0F, 5, () -> {
        return class_1856.method_8106(class_3489.field_23802);
    }),
    IRON(2, 250, 6.0F, 2.0F, 14, () -> {
        return class_1856.method_8091(new class_1935[]{class_1802.field_8620});
    }),
    DIAMOND(3, 1561, 8.0F, 3.0F, 10, () -> {
        return class_1856.method_8091(new class_1935[]{class_1802.field_8477});
    }),
    /**
     * GOLD pairs the lowest durability here (32) and mining level 0 with the highest mining speed
     * here (12.0F).
     */
    GOLD(0, 32, 12.0F, 0.0F, 22, () -> {
        return class_1856.method_8091(new class_1935[]{class_1802.field_8695});
    }),
    NETHERITE(4, 2031, 9.0F, 0.0F, 22, () -> {
        return class_1856.method_8091(new class_1935[]{class_1802.field_22020});
    }),
    /**
     * FIRE repeats DIAMOND's values exactly: level 3, durability 1561, speed 8.0F, damage 3.0F,
     * enchantability 10 and the same repair item.
     */
    FIRE(3, 1561, 8.0F, 3.0F, 10, () -> {
        return class_1856.method_8091(new class_1935[]{class_1802.field_8477});
    });

    private final int miningLevel;
    private final int itemDurability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;
    private final class_3528<class_1856> repairIngredient;

    private ThematicToolMaterials(int miningLevel, int itemDurability, float miningSpeed, float attackDamage, int enchantability, Supplier<class_1856> repairIngredient) {
        this.miningLevel = miningLevel;
        this.itemDurability = itemDurability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        // The supplier is wrapped here, and the ingredient is read only through method_15332 in
        // method_8023.
        this.repairIngredient = new class_3528(repairIngredient);
    }

    public int method_8025() {
        return this.itemDurability;
    }

    public float method_8027() {
        return this.miningSpeed;
    }

    public float method_8028() {
        return this.attackDamage;
    }

    public int method_8024() {
        return this.miningLevel;
    }

    public int method_8026() {
        return this.enchantability;
    }

    public class_1856 method_8023() {
        return this.repairIngredient.method_15332();
    }
}

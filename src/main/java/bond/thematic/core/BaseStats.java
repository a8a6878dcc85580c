/*
 * Holds the mod's base stats as static fields, set once when the class is first loaded. Six are
 * fetched from StatRegistry by their "thematic" ids, so they reflect whatever the registry holds
 * at that moment. The other five are built directly here, each pairing an attribute with a
 * ThematicModifier.
 */
package bond.thematic.core;

import bond.thematic.core.registries.armors.attribute.AttributeRegistry;
import bond.thematic.core.registries.armors.attribute.ThematicModifier;
import bond.thematic.core.registries.armors.stat.Stat;
import bond.thematic.core.registries.armors.stat.StatRegistry;

import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

public class BaseStats {

    public static Stat ATTACK = StatRegistry.getStat(new class_2960("thematic", "base_generic_attack"));
    public static Stat COMBAT = StatRegistry.getStat(new class_2960("thematic", "base_combat"));
    public static Stat DEFENSE = StatRegistry.getStat(new class_2960("thematic", "base_defense"));

    public static Stat REGEN = StatRegistry.getStat(new class_2960("thematic", "base_regen"));
    public static Stat SPEED = StatRegistry.getStat(new class_2960("thematic", "base_generic_speed"));
    public static Stat UTILITY = StatRegistry.getStat(new class_2960("thematic", "base_utility"));

    /**
     * Each modifier takes an attribute, two numeric values and an operation. The four stats built
     * on class_5134 attributes share one operation constant, while DEFAULT_SIZE uses the mod's own
     * size attribute and a different operation.
     */
    public static Stat KNOCKBACK_RESISTANCE = new Stat(new class_2960("thematic","base_knockbase_resistance"), new ThematicModifier(class_5134.field_23718, 1, 20, class_1322.class_1323.field_6328));
    public static Stat GENERIC_ATTACK_KNOCKBACK = new Stat(new class_2960("thematic","base_generic_attack_knockback"), new ThematicModifier(class_5134.field_23722, 0, 5, class_1322.class_1323.field_6328));
    public static Stat GENERIC_ATTACK_SPEED = new Stat(new class_2960("thematic","base_generic_attack_speed"), new ThematicModifier(class_5134.field_23723, 4, 1000, class_1322.class_1323.field_6328));
    public static Stat DEFAULT_SIZE = new Stat(new class_2960("thematic","base_default_size"), new ThematicModifier(AttributeRegistry.DEFAULT_SIZE, .25, 4, class_1322.class_1323.field_6331));
    public static Stat LUCK = new Stat(new class_2960("thematic","base_luck"), new ThematicModifier(class_5134.field_23726, 1, 50, class_1322.class_1323.field_6328));
}

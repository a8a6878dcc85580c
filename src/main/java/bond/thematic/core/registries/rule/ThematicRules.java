/*
 * Registers a "hideSuits" game rule that starts out true.
 */
package bond.thematic.core.registries.rule;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

public class ThematicRules {
    /**
     * The field holds the key the game uses to look up this rule.
     */
    public static final class_1928.class_4313<class_1928.class_4310> HIDE_SUITS =
            GameRuleRegistry.register("hideSuits", class_1928.class_5198.field_24094, GameRuleFactory.createBooleanRule(true));
}

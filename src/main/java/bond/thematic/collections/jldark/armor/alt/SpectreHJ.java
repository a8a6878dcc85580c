/*
 * Alternate suit that configures everything in its constructor: five abilities bound to key ids,
 * tier 10, six base stats and two fighting types. It also returns the same two-stack recipe shape
 * as SpectreCW, a single-count stack of this suit plus one of class_1802.field_8705.
 */
package bond.thematic.collections.jldark.armor.alt;

import bond.thematic.core.BaseStats;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;
import bond.thematic.core.registries.recipe.SuitRecipe;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class SpectreHJ extends ThematicArmorAlt {
    public SpectreHJ(ThematicArmor main, String name) {

        super(main, name);
        addAbility("flight", "key.thematic.ability_5");
        // Two abilities share the key.thematic.passive id, while the other three each use a
        // separate key id.
        addAbility("night_vision", "key.thematic.passive");
        addAbility("immunity_fire", "key.thematic.passive");
        addAbility("willpower_beam", "key.thematic.ability_0");
        addAbility("invisibility","key.thematic.ability_2");
        setTier(10);

        // Each stat gets two values, and in all six calls the second is at least the first, for
        // example DEFENSE with 60 and 85.
        addStat(BaseStats.DEFENSE, 60, 85);
        addStat(BaseStats.ATTACK, 60, 80);
        addStat(BaseStats.SPEED, 30, 40);
        addStat(BaseStats.UTILITY, 30, 50);
        addStat(BaseStats.REGEN, 40, 50);
        addStat(BaseStats.COMBAT, 10, 30);
        setFightingType(ThematicArmor.FIGHTING_TYPE.UTILITY, ThematicArmor.FIGHTING_TYPE.BRAWLER);

    }

    @Override
    public SuitRecipe getRecipe() {
        return new SuitRecipe(new class_1799(this, 1), new class_1799(class_1802.field_8705, 1));
    }
}

/*
 * Defines an armor that, in its constructor, gives itself two abilities, three base stats, a
 * single-texture cape and tier 6, all after the base constructor runs.
 */
package bond.thematic.collections.jl2.armor;

import bond.thematic.core.BaseStats;
import bond.thematic.core.Collection;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_2960;

public class Huntress extends ThematicArmor {

    public Huntress(Collection collection, String armorId) {
        super(collection, armorId);
        // The passive ability takes an extra argument of 2 that dodge does not, and dodge is bound
        // to key.thematic.ability_5.
        addAbility("acrobatics", "key.thematic.passive", 2);
        addAbility("dodge", "key.thematic.ability_5");
        addStat(BaseStats.DEFENSE, 70);
        addStat(BaseStats.SPEED, 20);
        addStat(BaseStats.REGEN, 50);
        setCape(new Cape(
                16,
                1.3f,
                0.4f,
                0.001f,
                new class_2960("thematic", "textures/cape/huntress_cape.png"),
                null,
                new CapeSimulation()
        ));
        setTier(6);
    }
}

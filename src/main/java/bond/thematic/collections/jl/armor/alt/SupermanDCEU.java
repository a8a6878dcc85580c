/*
 * Builds an alternate armor that adds one cape, pairing supermandceu_cape with
 * supermandceu_cape_shiny, and no glider.
 */
package bond.thematic.collections.jl.armor.alt;

import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class SupermanDCEU extends ThematicArmorAlt {
    public SupermanDCEU(ThematicArmor main, String name) {
        super(main, name);

        // Cape settings 16, 1.3, 0.4, 0.001 are the same as in the other alts, paired with a
        // CapeSimulation.
        setCape(new Cape(16, 1.3F, 0.4F, 0.001f, new class_2960("thematic", "textures/cape/supermandceu_cape.png"), new class_2960("thematic", "textures/cape/supermandceu_cape_shiny.png"), new CapeSimulation()));
    }
}

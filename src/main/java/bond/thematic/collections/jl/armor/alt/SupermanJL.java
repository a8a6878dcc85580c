/*
 * Alternate armor look under a parent armor that gives itself a cape once the base constructor has
 * run.
 */
package bond.thematic.collections.jl.armor.alt;

import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class SupermanJL extends ThematicArmorAlt {

    public SupermanJL(ThematicArmor main, String name) {
        super(main, name);

        // Unlike most capes here it passes a second, shiny texture instead of null, and each
        // instance gets its own CapeSimulation.
        setCape(new Cape(
                16,
                1.3f,
                0.4f,
                0.001f,
                new class_2960("thematic", "textures/cape/supermanjl_cape.png"),
                new class_2960("thematic", "textures/cape/supermanjl_cape_shiny.png"),
                new CapeSimulation()
        ));
    }

}

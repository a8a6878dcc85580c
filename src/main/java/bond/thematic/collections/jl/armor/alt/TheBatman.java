/*
 * Alternate armor look that gives itself a single-texture cape, batman_cape, once the base
 * constructor has set it up under its parent armor.
 */
package bond.thematic.collections.jl.armor.alt;

import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class TheBatman extends ThematicArmorAlt {

    public TheBatman(ThematicArmor main, String name) {
        super(main, name);

        // The numeric arguments are the same ones every cape here uses.
        setCape(new Cape(
                16,
                1.3f,
                0.4f,
                0.001f,
                new class_2960("thematic", "textures/cape/batman_cape.png"),
                null,
                new CapeSimulation()
        ));
    }
}

/*
 * Alternate armor look that sets a zombiebatman_cape cape right after the base constructor, with
 * no shiny texture.
 */
package bond.thematic.collections.jl.armor.alt;

import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class ZombieBatman extends ThematicArmorAlt {

    public ZombieBatman(ThematicArmor main, String name) {
        super(main, name);

        // As with every cape shown, a new CapeSimulation is built per instance and the four
        // numbers are unchanged.
        setCape(new Cape(
                16,
                1.3f,
                0.4f,
                0.001f,
                new class_2960("thematic", "textures/cape/zombiebatman_cape.png"),
                null,
                new CapeSimulation()
        ));
    }
}

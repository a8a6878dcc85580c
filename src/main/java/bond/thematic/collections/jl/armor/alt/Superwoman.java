/*
 * Alternate armor look that, after the base constructor, attaches a cape with only a main texture
 * and its own CapeSimulation.
 */
package bond.thematic.collections.jl.armor.alt;

import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class Superwoman extends ThematicArmorAlt {

    public Superwoman(ThematicArmor main, String name) {
        super(main, name);

        // Passing null leaves the shiny texture slot empty, as most capes in this collection do.
        setCape(new Cape(
                16,
                1.3f,
                0.4f,
                0.001f,
                new class_2960("thematic", "textures/cape/superwoman_cape.png"),
                null,
                new CapeSimulation()
        ));
    }
}

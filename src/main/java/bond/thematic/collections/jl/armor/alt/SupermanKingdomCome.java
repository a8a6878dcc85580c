/*
 * Alternate armor look under a parent armor whose constructor, after the base constructor,
 * attaches a cape with a single texture.
 */
package bond.thematic.collections.jl.armor.alt;

import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class SupermanKingdomCome extends ThematicArmorAlt {

    public SupermanKingdomCome(ThematicArmor main, String name) {
        super(main, name);

        // The null slot is where other capes here pass a shiny texture, and the four numbers match
        // every other cape shown.
        setCape(new Cape(
                16,
                1.3f,
                0.4f,
                0.001f,
                new class_2960("thematic", "textures/cape/supermankc_cape.png"),
                null,
                new CapeSimulation()
        ));
    }
}

/*
 * Defines an armor that attaches a cape right after the base constructor, with no shiny texture.
 */
package bond.thematic.collections.jl2.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_2960;

public class Supergirl extends ThematicArmor {

    public Supergirl(Collection collection, String armorId) {
        super(collection, armorId);
        // The texture is superman_cape, a file named for another suit rather than this one.
        setCape(new Cape(
                16,
                1.3f,
                0.4f,
                0.001f,
                new class_2960("thematic", "textures/cape/superman_cape.png"),
                null,
                new CapeSimulation()
        ));
    }
}

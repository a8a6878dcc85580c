/*
 * Defines an armor that attaches a cape using redtornado_cape with no shiny texture, right after
 * the base constructor.
 */
package bond.thematic.collections.jl2.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_2960;

public class RedTornado extends ThematicArmor {

    public RedTornado(Collection collection, String armorId) {
        super(collection, armorId);
        // Same four numbers as every other cape, with its own CapeSimulation.
        setCape(new Cape(
                16,
                1.3f,
                0.4f,
                0.001f,
                new class_2960("thematic", "textures/cape/redtornado_cape.png"),
                null,
                new CapeSimulation()
        ));
    }
}

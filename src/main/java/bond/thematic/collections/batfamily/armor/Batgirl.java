/*
 * Defines an armor that attaches both a cape and a glider to itself when it is built, each a Cape
 * with its own texture and its own simulation object.
 */
package bond.thematic.collections.batfamily.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.cape.GliderSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_2960;

public class Batgirl extends ThematicArmor {
    public Batgirl(Collection parent, String name) {
        super(parent, name);
        // The cape numbers match the other batfamily capes, and the second texture argument is
        // null.
        setCape(new Cape(16, 1.3F, 0.4F, 0.001F, new class_2960("thematic", "textures/cape/batgirl_cape.png"), null, new CapeSimulation()));
        // The glider uses different numbers from the cape and a GliderSimulation instead of a
        // CapeSimulation.
        setGlider(new Cape(4, 2.0F, 2.0F, 0.001F, new class_2960("thematic", "textures/glider/batgirl_glider.png"), null, new GliderSimulation()));
    }
}

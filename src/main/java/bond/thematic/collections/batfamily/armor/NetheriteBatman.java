/*
 * Defines an armor that attaches both a cape and a glider when it is built, in the same way as
 * Batgirl and RedRobin.
 */
package bond.thematic.collections.batfamily.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.cape.GliderSimulation;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_2960;

public class NetheriteBatman extends ThematicArmor {
    public NetheriteBatman(Collection parent, String name) {
        super(parent, name);
        // The cape numbers are shared with every other batfamily cape, and only the texture
        // differs.
        setCape(new Cape(16, 1.3F, 0.4F, 0.001F, new class_2960("thematic", "textures/cape/netheritebatman_cape.png"), null, new CapeSimulation()));
        // The glider numbers 4, 2.0F, 2.0F, 0.001F are the same for every glider here, paired with
        // a GliderSimulation.
        setGlider(new Cape(4, 2.0F, 2.0F, 0.001F, new class_2960("thematic", "textures/glider/netherite_glider.png"), null, new GliderSimulation()));
    }
}

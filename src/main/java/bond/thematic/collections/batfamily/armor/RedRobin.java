/*
 * Defines an armor that sets a cape and a glider, then registers a RedRobinRebirth alternate and
 * attaches it. The alternate sets its own cape and glider in its constructor, separate from the
 * ones set here.
 */
package bond.thematic.collections.batfamily.armor;

import bond.thematic.collections.batfamily.armor.alt.RedRobinRebirth;
import bond.thematic.core.Collection;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.cape.GliderSimulation;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.minecraft.class_2960;

public class RedRobin extends ThematicArmor {
    public RedRobin(Collection parent, String name) {
        super(parent, name);
        // The cape uses the same numbers as the other batfamily capes.
        setCape(new Cape(16, 1.3F, 0.4F, 0.001F, new class_2960("thematic", "textures/cape/redrobin_cape.png"), null, new CapeSimulation()));
        // The glider uses the same numbers as the other batfamily gliders, with a
        // GliderSimulation.
        setGlider(new Cape(4, 2.0F, 2.0F, 0.001F, new class_2960("thematic", "textures/glider/redrobin_glider.png"), null, new GliderSimulation()));
        // The alternate receives this armor as its main one, and registerAlt's result is what
        // addAlt stores.
        addAlt(ArmorRegistry.registerAlt(new RedRobinRebirth(this, "red_robin_rebirth")));
    }
}

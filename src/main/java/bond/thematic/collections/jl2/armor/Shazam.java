/*
 * Defines an armor that sets a single-texture cape and then registers and attaches two alternate
 * looks: a ShazamApokolips subclass and a plain alt named mazahs.
 */
package bond.thematic.collections.jl2.armor;

import bond.thematic.collections.jl2.armor.alt.ShazamApokolips;
import bond.thematic.core.Collection;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.minecraft.class_2960;

public class Shazam extends ThematicArmor {

    public Shazam(Collection collection, String armorId) {
        super(collection, armorId);
        setCape(new Cape(
                16,
                1.3f,
                0.4f,
                0.001f,
                new class_2960("thematic", "textures/cape/shazam_cape.png"),
                null,
                new CapeSimulation()
        ));
        // Each alt goes through registerAlt before addAlt inside the constructor, so both alts are
        // registered before JL2 registers Shazam, and they are added in this order.
        addAlt(ArmorRegistry.registerAlt(new ShazamApokolips(this, "shazam_apokolips")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this, "mazahs")));
    }
}

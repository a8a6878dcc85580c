/*
 * Green Arrow armor with ten alternate looks. Like BlackCanary, it implements FabricElytraItem
 * without overriding anything, so it uses that interface's default elytra behaviour.
 */
package bond.thematic.collections.jl.armor;

import bond.thematic.collections.jl.armor.alt.GreenArrowDawn;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.armor.ThematicArmorAlt;

import net.fabricmc.fabric.api.entity.event.v1.FabricElytraItem;

/**
 * Suppresses IDE warnings about FabricElytraItem, which Fabric marks as unstable API.
 */
@SuppressWarnings("UnstableApiUsage")
public class GreenArrow extends ThematicArmor implements FabricElytraItem {

    /**
     * Alts are registered and attached one at a time in the listed order. green_arrow_dawn is the
     * only one with its own subclass. The others are plain ThematicArmorAlt instances that differ
     * only by id.
     */
    public GreenArrow(Collection source, String id) {
        super(source, id);
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"oliver_queen")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"green_arrow_castaway")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"green_arrow1")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"green_arrow40s")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"green_arrow_lh")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"green_arrow_showcase")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"green_arrow52")));
        addAlt(ArmorRegistry.registerAlt(new GreenArrowDawn(this,"green_arrow_dawn")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"green_arrow_injustice")));
        addAlt(ArmorRegistry.registerAlt(new ThematicArmorAlt(this,"green_arrow_cw")));
    }

}

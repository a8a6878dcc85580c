/*
 * Black Canary armor with one alt, green_canary. It opts into Fabric's custom elytra flight
 * through FabricElytraItem, relying only on that interface's default methods.
 */
package bond.thematic.collections.jl.armor;

import bond.thematic.collections.jl.armor.alt.GreenCanary;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;

import net.fabricmc.fabric.api.entity.event.v1.FabricElytraItem;

public class BlackCanary extends ThematicArmor implements FabricElytraItem {

    public BlackCanary(Collection source, String id) {
        super(source, id);
        addAlt(ArmorRegistry.registerAlt(new GreenCanary(this,"green_canary")));
    }
}

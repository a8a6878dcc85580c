/*
 * Registers ammo items and adds each one to WeaponRegistry's ammo. GENERIC is registered when the
 * class loads.
 */
package bond.thematic.core.registries.ammo;

import bond.thematic.core.registries.item.ItemRegistry;
import bond.thematic.core.registries.item.WeaponRegistry;

import net.elidhan.anim_guns.item.AmmoBlueprint;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;

public class AmmoRegistry {
    /** The ammo every marksman has without a blueprint in the ammo inventory. */
    public static final class_1792 GENERIC = registerAmmo("generic_ammo", new AmmoBlueprint(new FabricItemSettings()));

    /**
     * Registers the item under the name first, then adds it to WeaponRegistry. The same instance
     * is returned, so it can be stored in a static field.
     */
    public static AmmoBlueprint registerAmmo(String name, AmmoBlueprint ammo) {
        ItemRegistry.registerItem(ammo, name);
        WeaponRegistry.addAmmo(ammo);
        return ammo;
    }

    /**
     * Empty. Calling it loads the class, which registers GENERIC.
     */
    public static void init() {
    }
}

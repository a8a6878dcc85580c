/*
 * Holds static, process-wide lists of weapons, gadgets, arrows, shields, ammo blueprints and guns,
 * and the getters hand out the live lists themselves. Weapons and shields are also passed to
 * ItemRegistry.registerItem under their getIdentifier id, while gadgets and arrows are only
 * recorded here. The register methods reject an object already in their list, decided by contains
 * and so by equals, with IllegalArgumentException. addAmmo and addGun accept duplicates.
 */
package bond.thematic.core.registries.item;

import bond.thematic.core.Thematic;
import bond.thematic.core.registries.armors.arrow.ThematicArrow;
import bond.thematic.core.registries.armors.gadget.ThematicGadget;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import net.elidhan.anim_guns.item.AmmoBlueprint;
import net.elidhan.anim_guns.item.GunItem;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

public class WeaponRegistry {
    private static final ArrayList<ThematicWeapon> weapons = new ArrayList<>();
    private static final ArrayList<ThematicGadget> gadgets = new ArrayList<>();
    private static final ArrayList<ThematicArrow> arrows = new ArrayList<>();
    private static final ArrayList<ThematicShield> shields = new ArrayList<>();
    private static final ArrayList<AmmoBlueprint> ammo = new ArrayList<>();
    private static final ArrayList<GunItem> guns = new ArrayList<>();

    public static void init() {
    }

    public static ThematicWeapon registerWeapon(ThematicWeapon weapon) {

        // The check runs before both the list add and ItemRegistry.registerItem, so a rejected
        // weapon changes neither.
        if(weapons.contains(weapon))
            throw new IllegalArgumentException("Duplicate weapon id tried to register: '" + weapon.method_7848() + "'");

        weapons.add(weapon);
        ItemRegistry.registerItem(weapon, weapon.getIdentifier());
        return weapon;
    }

    public static ThematicGadget registerGadget(ThematicGadget gadget) {

        if(gadgets.contains(gadget)) {
            // A rejected gadget leaves the list unchanged, and an accepted one is only listed,
            // never passed to ItemRegistry.
            throw new IllegalArgumentException("Duplicate gadget id tried to register: '" + gadget + "'");
        }

        gadgets.add(gadget);

        return gadget;
    }
    public static ThematicArrow registerArrow(ThematicArrow arrow){
        if(arrows.contains(arrow)){
            throw new IllegalArgumentException("Duplicate arrow id tried to register: '" + arrow + "'");
        }

        arrows.add(arrow);
        // Dev environment only: copy the template arrow item model for arrows that have no model yet.
        if (FabricLoader.getInstance().isDevelopmentEnvironment() && !FabricLoader.getInstance().getEnvironmentType().equals(EnvType.SERVER)){
            // Both paths are resolved from the parent of the game directory into the source tree,
            // and this one is the template model that gets copied.
            File copy = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/models/item/arrow.json");
            // "_arrowhead" is stripped from the arrow's toString, so an arrow named
            // diamond_arrowhead maps to models/item/diamond.json.
            File file = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/models/item/"+arrow.toString().replaceAll("_arrowhead","")+".json");

            try {
                // An existing file is left untouched, so a model that has already been written is
                // never replaced.
                if (!file.exists()) {
                    Thematic.LOGGER.info("DEV ENVIRONMENT DETECTED: Creating new arrow Item for " + arrow);
                    Files.copy(copy.toPath(), file.toPath());
                }
            } catch (IOException e){
                // A failed copy is only printed, and the arrow stays registered and is still
                // returned.
                e.printStackTrace();
            }
        }

        return arrow;
    }
    /**
     * The backing list itself is returned, so changes a caller makes to it change the registry.
     */
    public static ArrayList<ThematicWeapon> getWeapons(){
        return weapons;
    }
    public static ArrayList<ThematicGadget> getGadgets() {
        return gadgets;
    }
    public static ArrayList<ThematicArrow> getArrows(){ return arrows;}
    public static ArrayList<ThematicShield> getShields(){ return shields; }


    public static void registerShield(ThematicShield shield){
        if(shields.contains(shield))
            throw new IllegalArgumentException("Duplicate shield id tried to register: '" + shield.method_7848() + "'");

        // The shield is listed before ItemRegistry.registerItem runs, so it stays listed even if
        // that call throws.
        shields.add(shield);
        ItemRegistry.registerItem(shield, shield.getIdentifier());
    }

    /**
     * There is no duplicate check, so the same blueprint can appear more than once.
     */
    public static void addAmmo(AmmoBlueprint ammoBlueprint){
        ammo.add(ammoBlueprint);
    }
    public static ArrayList<AmmoBlueprint> getAmmo(){
        return ammo;
    }
    /**
     * Like addAmmo, this appends without any check and registers nothing with ItemRegistry.
     */
    public static void addGun(GunItem gunItem){ guns.add(gunItem); }
    public static ArrayList<GunItem> getGuns(){ return guns; }
}

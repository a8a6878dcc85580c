/*
 * Holds the shared list of constructed ThematicKeybind instances and creates the eleven default
 * bindings. Each constructor call in init appends its keybind to the list, so lookups by
 * translation key only find entries after init has run.
 */
package bond.thematic.core.registries.keybind;

import java.util.ArrayList;

import org.lwjgl.glfw.GLFW;

public class ThematicKeybinds {
    /**
     * Filled by the ThematicKeybind constructor rather than by this class.
     */
    public static ArrayList<ThematicKeybind> keybinds = new ArrayList<>();
    private static ThematicKeybind abilityOne;
    private static ThematicKeybind abilityTwo;
    private static ThematicKeybind abilityThree;
    private static ThematicKeybind abilityFour;
    private static ThematicKeybind abilityFive;
    private static ThematicKeybind abilitySix;
    private static ThematicKeybind ultimate;
    private static ThematicKeybind equipItem;
    private static ThematicKeybind utility;
    private static ThematicKeybind raiseSpeed;
    private static ThematicKeybind lowerSpeed;

    /**
     * Linear search by translation key; returns the first match, or null when none matches or init
     * has not run.
     */
    public static ThematicKeybind getKeybind(String name) {
        for (ThematicKeybind thematicKeybind : keybinds) {
            if (thematicKeybind.getTranslationKey().equals(name)) {
                return thematicKeybind;
            }
        }
        return null;
    }

    public void init() {
        // Ability translation keys count from 0, so abilityOne uses ability_0 and abilitySix uses
        // ability_5.
        abilityOne = new ThematicKeybind("key.thematic.ability_0", GLFW.GLFW_KEY_R);
        abilityTwo = new ThematicKeybind("key.thematic.ability_1", GLFW.GLFW_KEY_F);
        abilityThree = new ThematicKeybind("key.thematic.ability_2", GLFW.GLFW_KEY_G);
        abilityFour = new ThematicKeybind("key.thematic.ability_3", GLFW.GLFW_KEY_V);
        abilityFive = new ThematicKeybind("key.thematic.ability_4", GLFW.GLFW_KEY_C);
        abilitySix = new ThematicKeybind("key.thematic.ability_5", GLFW.GLFW_KEY_Z);
        ultimate = new ThematicKeybind("key.thematic.ultimate", GLFW.GLFW_KEY_Y);
        equipItem = new ThematicKeybind("key.thematic.equip_item", GLFW.GLFW_KEY_H);
        utility = new ThematicKeybind("key.thematic.utility", GLFW.GLFW_KEY_J);
        raiseSpeed = new ThematicKeybind("key.thematic.raise_speed", GLFW.GLFW_KEY_UP);
        lowerSpeed = new ThematicKeybind("key.thematic.lower_speed", GLFW.GLFW_KEY_DOWN);
    }

}

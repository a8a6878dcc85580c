/*
 * Gives the wearer renamed copies of the guns listed by their current armor when the ability is
 * toggled on. getEquippables builds a fresh list of copies from the armor found by ThematicHelper.
 * giveItem names each copy after the player and inserts it into the inventory. toggleOnEvent runs
 * the base toggle, gives the items, and then sends a translated equip message whose key is built
 * from the first gun in a newly built list.
 */
package bond.thematic.core.ability;

import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.util.ThematicHelper;

import java.util.ArrayList;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class AbilityArsenal extends ThematicAbility{

    public AbilityArsenal(String name, AbilityType type) {
        super(name, type);
    }

    public ArrayList<class_1799> getEquippables(class_1657 player){
        ArrayList<class_1799> itemStacks = new ArrayList<>();

        ThematicArmor armor = ThematicHelper.getArmor(player);

        // If the player wears no recognised armor, the list is empty and giveItem inserts nothing.
        if(armor == null) return itemStacks;

        for (class_1799 gun : armor.guns())
        {
            // Stacks are copied, so renaming them in giveItem leaves the armor's own gun stacks
            // unchanged.
            itemStacks.add(gun.method_7972());
        }
        return itemStacks;
    }

    public void giveItem(class_1657 playerEntity) {
        class_2561 playerName = playerEntity.method_5476();
        for (var stack : getEquippables(playerEntity)) {
            // The display name is copied before appending, so each stack ends up named "<player>'s
            // <item name>" with a formatting color, and the player's own name is not modified.
            stack.method_7977(playerName.method_27661().method_27693("'s ").method_10852(stack.method_7964()).method_27692(class_124.field_1080));
            playerEntity.method_31548().method_7394(stack);
        }
    }

    @Override
    public void toggleOnEvent(class_3222 serverPlayerEntity, class_1799 itemStack) {
        super.toggleOnEvent(serverPlayerEntity, itemStack);

        giveItem(serverPlayerEntity);

        // getEquippables is called again here, so the key suffix comes from a fresh copy of the
        // first gun, not from a stack that giveItem renamed.
        serverPlayerEntity.method_7353(class_2561.method_43471("thematic.equip." + getEquippables(serverPlayerEntity).get(0).method_7922()), true);
    }
}

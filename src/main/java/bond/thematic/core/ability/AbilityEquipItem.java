/*
 * Holds a set of items and a bone name for an equippable ability. When toggled on, it gives the
 * player a copy of the first item, named "<player>'s <item>", placed in the main hand if empty and
 * otherwise in the inventory. A second item goes to the offhand in the same way. An action-bar
 * message follows only when the main item was placed.
 */
package bond.thematic.core.ability;

import bond.thematic.core.registries.armors.ability.ThematicAbility;

import java.util.ArrayList;

import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class AbilityEquipItem extends ThematicAbility {
    /**
     * Must hold at least one item, because giveItem and toggleOnEvent read index 0.
     */
    private final class_1792[] equip;
    private final String geoBone;
    public AbilityEquipItem(String ability, AbilityType abilityType, class_1792[] equip, String geoBone) {
        super(ability, abilityType);
        this.equip = equip;
        this.geoBone = geoBone;
    }
    public AbilityEquipItem(String ability, AbilityType abilityType, class_1792 equip, String geoBone) {
        super(ability, abilityType);
        this.equip = new class_1792[]{equip};
        this.geoBone = geoBone;
    }

    /**
     * Builds fresh single-count stacks on each call, so callers may modify them freely.
     */
    public ArrayList<class_1799> getEquippables() {
        ArrayList<class_1799> itemStacks = new ArrayList<>();
        for(class_1792 item: equip) {
            itemStacks.add(new class_1799(item));
        }
        return itemStacks;
    }

    public String getGeoBone() {
        return geoBone;
    }
    /**
     * The result reflects only the main item. The offhand placement outcome is ignored.
     */
    public boolean giveItem(class_1657 playerEntity) {
        boolean hasItem = false;
        class_2561 playerName = playerEntity.method_5476();
        class_1799 mainHand = getEquippables().get(0).method_7972();
        mainHand.method_7977(playerName.method_27661().method_27693("'s ").method_10852(mainHand.method_7964()).method_27692(class_124.field_1080));
        // With a null id, the main item is not given and false is returned, but the offhand item
        // is still handled.
        if(getId() != null) {
            if(playerEntity.method_6118(class_1304.field_6173).method_7960()) {
                playerEntity.method_5673(class_1304.field_6173, mainHand);
                hasItem = true;
            } else hasItem = playerEntity.method_31548().method_7394(mainHand);
        }
        // offhand item
        if(getEquippables().size() >1) {
            class_1799 offHand = getEquippables().get(1).method_7972();
            offHand.method_7977(playerName.method_27661().method_27693("'s ").method_10852(offHand.method_7964()).method_27692(class_124.field_1080));
            if(playerEntity.method_6118(class_1304.field_6171).method_7960()) {
                playerEntity.method_5673(class_1304.field_6171, offHand);
            } else playerEntity.method_31548().method_7394(offHand);
        }
        return hasItem;
    }
    @Override
    public void toggleOnEvent(class_3222 player, class_1799 itemStack) {
        super.toggleOnEvent(player,itemStack);
        // The message key is "thematic.equip." plus the first item's translation key, shown in the
        // action bar.
        if (giveItem(player)) player.method_7353(class_2561.method_43471("thematic.equip." + getEquippables().get(0).method_7922()), true);
    }
}

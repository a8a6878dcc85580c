/*
 * Defines an equippable staff weapon that carries its own attack damage and attack speed
 * modifiers. The constructor builds an immutable modifier map for two attributes, which
 * method_7844 returns only for slot field_6173. The constructor also registers the item with
 * AzureLibNetwork as a synced animatable. Using the staff starts the hand's use through
 * method_6019. Each hit wears the stack by one point and, when the world's method_8608 is false,
 * randomly by another 250.
 */
package bond.thematic.core.registries.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Random;

import mod.azure.azurelib.network.AzureLibNetwork;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_5134;

public class ThematicStaffWeaponEquippable extends ThematicWeaponEquippable {

    private final Multimap<class_1320, class_1322> attributeModifiers;

    public ThematicStaffWeaponEquippable(String weaponId, class_1792.class_1793 settings, double attackDamage, double attackSpeed){
        // An empty geoBone is passed on, and ThematicWeaponEquippable still registers an
        // equip_<weaponId> toggle ability for it.
        super(weaponId, settings, "");

        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Tool modifier", attackDamage, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Tool modifier", attackSpeed, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
        AzureLibNetwork.registerSyncedAnimatable(this);
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Any other slot falls through to the superclass, so the staff's own damage and speed
        // modifiers apply only in slot field_6173.
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8949;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 72000;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // method_6019 is called on the hand before the result is built, and the result wraps the
        // same stack that was read from the hand.
        user.method_6019(hand);

        return class_1271.method_22428(itemStack);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {


        // Every hit first costs the stack 1 point through method_7956, and the lambda reports slot
        // field_6173 to the attacker.
        stack.method_7956(1, attacker, (e) -> {
            e.method_20235(class_1304.field_6173);
        });

        // The extra wear is rolled only when method_8608 on the attacker's world returns false.
        if(!attacker.method_37908().method_8608()) {
            int randomCrit = critChance();

            // critChance returns 1 or 2 with equal odds, so about half of these hits add 250 more,
            // for 251 in total on that hit.
            if (randomCrit == 1)
                stack.method_7956(250, attacker, (e) -> {
                    e.method_20235(class_1304.field_6173);
                });
        }

        return true;
    }

    public int critChance(){
        Random random = new Random();

        // nextInt(2) yields 0 or 1, which becomes 1 or 2, and each call creates a new Random.
        return random.nextInt(2) + 1;
    }
}

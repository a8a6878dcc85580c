/*
 * A throwable trident weapon. Holding use and releasing after at least 10 ticks spawns an
 * AquamanTridentEntity and takes the stack from players for whom method_31549().field_7477 is
 * false. On the server, a right-click also triggers an "attack" animation. A fixed modifier map is
 * built once in the constructor and served only for the field_6173 slot. Each inventory tick
 * checks the "roaring_seas" ability: it adds two method_7978 entries while the ability is active
 * and swaps in a fresh stack once it is not.
 */
package bond.thematic.core.weapon;

import bond.thematic.core.entity.AquamanTridentEntity;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.item.IEquippable;
import bond.thematic.core.registries.item.ThematicWeaponEquippable;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.network.AzureLibNetwork;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

public class AquamanTrident extends ThematicWeaponEquippable implements IEquippable {
    /**
     * Built once and never changed, because Guava's ImmutableMultimap cannot be altered; every
     * method_7844 call for field_6173 hands out this same shared map.
     */
    private final Multimap<class_1320, class_1322> attributeModifiers;

    public AquamanTrident(String weaponId, class_1792.class_1793 settings) {
        super(weaponId, settings.method_7889(1),"");

        var builder = ImmutableMultimap.<class_1320, class_1322> builder();
        // Adds 24.0 and -1.2 with operation field_6328, under the field_8006 and field_8001 ids
        // inherited from the parent.
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Tool modifier", 24.0D, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Tool modifier", -1.2D, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();

        AzureLibNetwork.registerSyncedAnimatable(this);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8951;
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 72000;
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657) {
            class_1657 playerEntity = (class_1657) user;
            // Elapsed ticks are the fixed 72000 from method_7881 minus what remains: a release at
            // 71995 remaining gives 5 and nothing happens, while a release at 71990 gives 10 and
            // the throw goes ahead.
            int useTicks = this.method_7881(stack) - remainingUseTicks;
            if (useTicks >= 10) {
                    AquamanTridentEntity tridentEntity = (AquamanTridentEntity)this.createThrowable(world, stack, user);
                    tridentEntity.throwTrident(playerEntity, stack);
                    world.method_43129(null, tridentEntity, class_3417.field_15001, class_3419.field_15248, 1.0F, 1.0F);

                // The stack is removed via method_7378 only when method_31549().field_7477 is
                // false; otherwise the player keeps it while the thrown entity also exists.
                if (!playerEntity.method_31549().field_7477) {
                    playerEntity.method_31548().method_7378(stack);
                }
            }
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {}

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // method_6019 runs before the server checks, so use starts even on the early-return path
        // below; method_7840 later depends on this use having been started.
        player.method_6019(hand);
        class_1799 stack = player.method_5998(hand);

        if (!world.field_9236) {
            // If method_7904 reports this item on the player's method_7357 tracker, the call stops
            // here with method_22431 and no animation is triggered.
            if(player.method_7357().method_7904(this)){
                return class_1271.method_22431(stack);
            }
            // GeoItem.getOrAssignId gives the stack an id within the class_3218 world, so that the
            // "attack" animation on "trident_controller" can be addressed to this stack.
            triggerAnim(player, GeoItem.getOrAssignId(stack, (class_3218) world), "trident_controller", "attack");
        }

        // Both client and server end here, with the stack currently in the hand wrapped by
        // method_22428.
        return class_1271.method_22428(player.method_5998(hand));
    }
    public class_1665 createThrowable(class_1937 world, class_1799 stack, class_1309 shooter) {
        return new AquamanTridentEntity(world, stack, shooter);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // The parent's tick runs first, then the ability check below.
        super.method_7888(stack, world, entity, slot, selected);

        if (entity instanceof class_1657) {
            class_1657 player = (class_1657)entity;

            if (ThematicAbility.isActive(player,"roaring_seas")) {
                // The method_7942 guard means the two method_7978 additions, at levels 8 and 3,
                // happen only while it is false rather than on every tick.
                if (!stack.method_7942()) {
                    stack.method_7978(class_1893.field_9118, 8);
                    stack.method_7978(class_1893.field_9121, 3);
                }
            } else {
                // Once the ability is off, a stack whose method_7942 is true is cleared from its
                // slot and replaced with a new class_1799 of this item, which carries none of the
                // earlier additions.
                if (stack.method_7942()) {
                    player.method_31548().method_5441(slot);
                    player.method_31548().method_5447(slot, new class_1799(this));
                }
            }
        }
    }
}

/*
 * A throwable mace that uses the same hold-and-release pattern as the trident. Use starts on
 * right-click, and releasing after at least 10 ticks spawns an NthMaceEntity and takes the stack
 * from players for whom method_31549().field_7477 is false. Its field_6173 modifiers are built
 * once in the constructor, and a "mace_controller" animation controller exposes a triggerable
 * "twirl" animation. Unlike the trident, a right-click triggers no animation and checks no
 * tracker.
 */
package bond.thematic.core.weapon;

import bond.thematic.core.ability.animations.WeaponAnimations;
import bond.thematic.core.entity.NthMaceEntity;
import bond.thematic.core.registries.item.IEquippable;
import bond.thematic.core.registries.item.ThematicWeaponEquippable;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.object.PlayState;
import mod.azure.azurelib.network.AzureLibNetwork;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

public class NthMace extends ThematicWeaponEquippable implements IEquippable {
    private final Multimap<class_1320, class_1322> attributeModifiers;

    public NthMace(String weaponId, class_1792.class_1793 settings) {
        super(weaponId, settings.method_7889(1),"");

        var builder = ImmutableMultimap.<class_1320, class_1322> builder();
        // Uses 9.0 here, against the trident's 24.0; the -1.2 entry matches the trident's.
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Tool modifier", 9.0D, class_1322.class_1323.field_6328));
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
        // Other slots fall back to the parent, so these modifiers apply only in field_6173.
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }

    @Override
    public int method_7881(class_1799 stack) {
        // Fixed at 72000; method_7840 subtracts the remaining ticks from this value to get the
        // elapsed time.
        return 72000;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Use always starts here and method_22427 is returned on both sides; the throw happens
        // only on release.
        user.method_6019(hand);
        class_1799 itemStack = user.method_5998(hand);

        return class_1271.method_22427(itemStack);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657) {
            class_1657 playerEntity = (class_1657) user;
            // For example, 71988 remaining gives 12 elapsed ticks, which passes the 10-tick
            // threshold; 71991 gives 9 and the release is ignored.
            int useTicks = this.method_7881(stack) - remainingUseTicks;
            if (useTicks >= 10) {
                NthMaceEntity maceEntity = (NthMaceEntity)this.createThrowable(world, stack, user);
                maceEntity.throwMace(playerEntity, stack);
                world.method_43129(null, maceEntity, class_3417.field_15001, class_3419.field_15248, 1.0F, 1.0F);

                // Only players whose method_31549().field_7477 is false lose the stack, via
                // method_7378.
                if (!playerEntity.method_31549().field_7477) {
                    playerEntity.method_31548().method_7378(stack);
                }
            }
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The state handler always returns CONTINUE, so the controller stays active and "twirl"
        // plays only when triggered by name.
        controllers.add(new AnimationController<>(this, "mace_controller", state -> PlayState.CONTINUE)
                .triggerableAnim("twirl", WeaponAnimations.MACE_TWIRL));
    }
    /**
     * Returns class_1665, so callers must cast the result, as method_7840 does with NthMaceEntity.
     */
    public class_1665 createThrowable(class_1937 world, class_1799 stack, class_1309 shooter) {
        return new NthMaceEntity(world, stack, shooter);
    }
}

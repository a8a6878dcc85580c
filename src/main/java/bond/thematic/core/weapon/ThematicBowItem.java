/*
 * Implements an animated bow that fires the arrow selected in the player's quiver inventory. When
 * use is pressed, it checks the quiver ability, the arrow index stored on the armor stack, the
 * arrow registry and the item cooldown, and only then starts the draw. On release, the server
 * reads the same index again and spawns a ThematicArrowEntity whose speed grows with draw time. It
 * then sets that arrow item's cooldown and plays the shoot animation. The constructor registers
 * the equip ability that getAbility later fetches under the same key, and it sets up AzureLib
 * rendering and synced animation.
 */
package bond.thematic.core.weapon;

import bond.thematic.core.ability.AbilityEquipItem;
import bond.thematic.core.ability.AbilityQuiver;
import bond.thematic.core.ability.animations.WeaponAnimations;
import bond.thematic.core.registries.armors.ability.AbilityRegistry;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.arrow.ThematicArrow;
import bond.thematic.core.registries.entity.ThematicArrowEntity;
import bond.thematic.core.registries.item.IEquippable;
import bond.thematic.core.registries.item.WeaponRegistry;
import bond.thematic.core.util.ThematicHelper;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.animatable.SingletonGeoAnimatable;
import mod.azure.azurelib.animatable.client.RenderProvider;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.object.PlayState;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_756;

public class ThematicBowItem extends class_1792 implements IEquippable, GeoItem {
    /**
     * AzureLib builds this supplier from createRenderer below, and getRenderProvider hands it out.
     */
    protected final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
    protected final AnimatableInstanceCache animationCache = AzureLibUtil.createInstanceCache(this);
    private final String bowID;
    /**
     * Built once in the constructor and returned only for the main-hand slot.
     */
    private final Multimap<class_1320, class_1322> attributeModifiers;
    public ThematicBowItem(String bowID, class_1792.class_1793 settings) {
        // Bows never stack: the max count is forced to 1, whatever the settings passed in say.
        super(settings.method_7889(1));
        this.bowID = bowID;

        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // Adds 4.0 attack damage and 0.2 attack speed with the additive operation, using the base
        // item's attack modifier UUIDs.
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Tool modifier", 4.0, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Tool modifier", 0.2, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
        // Registers the equip toggle under "equip_" + bowID, and getAbility looks up and casts
        // that same key, so two bows with one id would share a key.
        AbilityRegistry.registerAbility(new AbilityEquipItem("equip_" + bowID, ThematicAbility.AbilityType.TOGGLE, this, ""));
        // Lets triggerAnim calls made on the server reach clients for this item.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // The state handler always continues, so nothing plays until "pull" or "shoot" is
        // triggered by name from the use and release methods.
        controllerRegistrar.add(new AnimationController<>(this, "bow_controller", state -> PlayState.CONTINUE)
                .triggerableAnim("pull", WeaponAnimations.PULL)
                .triggerableAnim("shoot", WeaponAnimations.SHOOT)
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // Firing needs all of these: the quiver ability, a non-empty quiver, a selection other
        // than -1, an item registered as a ThematicArrow, and no cooldown on that item; any other
        // case fails the use.
        boolean canFire = false;
        if (AbilityQuiver.hasAbility(player, "quiver")) {
            class_1799 armorStack = ThematicHelper.getArmorStack(player);

            int arrow = AbilityQuiver.getInteger(armorStack, "current_arrow");
            if (player.getQuiverInventory().getArrows().size() != 0 && arrow != -1) {
                // A stale index past the end, for example 3 when only two arrows remain, wraps to
                // 0 and is written back to the armor stack so that later reads agree.
                if (arrow >= player.getQuiverInventory().getArrows().size()) {
                    arrow = 0;
                    ThematicAbility.storeInteger(armorStack, "current_arrow", arrow);
                }

                class_1799 arrowStack = player.getQuiverInventory().getArrows().get(arrow);

                for (ThematicArrow thematicArrow : WeaponRegistry.getArrows()) {
                    if (arrowStack.method_7909().equals(thematicArrow.getItem())) {
                        // While the item cools down, the player gets the translated message on the
                        // action bar and the draw is refused.
                        if (player.method_7357().method_7904(arrowStack.method_7909()))
                            player.method_7353(class_2561.method_43471("cooldown.message"), true);
                        else canFire = true;
                        // Only the first registry entry whose item matches is considered.
                        break;
                    }
                }
            }
        }
        if (canFire) {
            // Setting the active hand starts the draw, which is what later leads to the release
            // method being called with the remaining ticks.
            player.method_6019(hand);
            // The pull animation is triggered only on the server, where the world can be cast to
            // ServerWorld to get or assign the stack's animation id.
            if (!world.field_9236) {
                class_1799 stack = player.method_5998(hand);
                this.triggerAnim(player, GeoItem.getOrAssignId(stack, (class_3218) world), "bow_controller", "pull");
            }
            return class_1271.method_22428(player.method_5998(hand));
        }

        // Failing the use means no draw pose and no release follow.
        return class_1271.method_22430(player.method_5998(hand));
    }
    @Override
    public class_1839 method_7853(class_1799 stack) {
        // BOW gives the standard bow-drawing pose while the item is in use.
        return class_1839.field_8953;
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 level, class_1309 shooter, int ticksRemaining) {
        if (shooter instanceof class_1657 player) {
            // Spawning, cooldowns and the shoot animation happen only on the server side.
            if (level.field_9236) {
                return;
            }

            class_1799 armorStack = ThematicHelper.getArmorStack(player);

            class_3218 serverWorld = (class_3218) level;
            // The selection and the cooldown are checked again here, because the arrow is chosen
            // at release time, not at the start of the draw.
            int arrow = AbilityQuiver.getInteger(armorStack, "current_arrow");
            if (player.getQuiverInventory().getArrows().size() > 0) {
                if (arrow >= player.getQuiverInventory().getArrows().size()) {
                    arrow = 0;
                    ThematicAbility.storeInteger(armorStack, "current_arrow", arrow);
                }

                class_1799 arrowStack = player.getQuiverInventory().getArrows().get(arrow);
                for (ThematicArrow thematicArrow : WeaponRegistry.getArrows()) {
                    if (arrowStack.method_7909().equals(thematicArrow.getItem())) {
                        if (player.method_7357().method_7904(arrowStack.method_7909())) {
                            player.method_7353(class_2561.method_43471("cooldown.message"), true);
                            return;
                        }
                        // Draw ticks equal the max use time minus the ticks remaining, and they
                        // run through the vanilla bow pull curve: 10 ticks gives (0.25 + 1) / 3 ≈
                        // 0.42, and 20 or more ticks gives 1.0.
                        float velocity = class_1753.method_7722(this.method_7881(stack) - ticksRemaining);
                        ThematicArrowEntity thematicArrowEntity = new ThematicArrowEntity(thematicArrow.getEntityType(), serverWorld, player, arrowStack, thematicArrow);
                        // The arrow launches along the player's pitch and yaw with no roll offset,
                        // speed 6 times the pull progress (about 2.5 at 10 ticks, 6 at full draw),
                        // and divergence 0.25.
                        thematicArrowEntity.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, velocity * 6, 0.25f);
                        // Placed at the player's x and z, 0.1 below eye height.
                        thematicArrowEntity.method_5814(player.method_23317(), player.method_23320() - 0.1, player.method_23321());
                        thematicArrowEntity.setItem(arrowStack);
                        serverWorld.method_8649(thematicArrowEntity);
                        // The cast truncates toward zero: a utility of 0.5 times a cooldown of 45
                        // gives 22 ticks on that arrow item.
                        player.method_7357().method_7906(arrowStack.method_7909(), (int) (ThematicHelper.getUtility(player) * thematicArrow.cooldown()));
                        // Uses the same stack id as the pull animation, so both play on one
                        // instance.
                        this.triggerAnim(player, GeoItem.getOrAssignId(stack, serverWorld), "bow_controller", "shoot");
                        break;
                    }
                }
            }


        }

    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            // Each provider builds one renderer whose model resources are looked up under the
            // "thematic" namespace and the bow id.
            private final ThematicBowRenderer renderer = new ThematicBowRenderer(new class_2960("thematic", bowID));

            @Override
            public class_756 getCustomRenderer() {
                return renderer;
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return this.renderProvider;
    }

    @Override
    public AbilityEquipItem getAbility() {
        return (AbilityEquipItem) AbilityRegistry.getAbility("equip_" + bowID);
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Bonuses apply only while the bow is held in the main hand; every other slot falls back
        // to the base item's modifiers.
        if (slot == class_1304.field_6173)
            return this.attributeModifiers;
        return super.method_7844(slot);
    }

    @Override
    public int method_7881(class_1799 stack) {
        // A hold limit of 72000 ticks means release time decides the draw length; the speed math
        // in the release method subtracts the remaining ticks from this value.
        return 72000;
    }
}

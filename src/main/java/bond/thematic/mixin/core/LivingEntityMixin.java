/*
 * Hooks into the class_1309 methods named in each @Inject to route damage, movement, breathing,
 * gliding, hand swings and attribute lookups through the mod's callbacks and suit stats. A
 * ThematicArmor stack in slot field_6174 is the main case. It decides the division in
 * applyArmorToDamage and supplies the modifiers returned by getAttributes, and while it is worn
 * each tick pushes stacks out of slots field_6169, field_6172 and field_6166. Event interfaces
 * such as EntityDamageCallback, HitEntityCallback and FallFlyingCallback let other code veto or
 * replace the target method's behavior by answering true. The mixin declares no fields of its own,
 * so every handler reads what it needs from the entity on each call.
 */
package bond.thematic.mixin.core;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.ability.AbilityBatVehicles;
import bond.thematic.core.callbacks.BreatheUnderwaterCallback;
import bond.thematic.core.callbacks.EntityDamageCallback;
import bond.thematic.core.callbacks.FallFlyingCallback;
import bond.thematic.core.callbacks.HitEntityCallback;
import bond.thematic.core.callbacks.MoveTickCallback;
import bond.thematic.core.constant.Mod;
import bond.thematic.core.entity.BatmobileEntity;
import bond.thematic.core.entity.BatwingEntity;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.stat.Stat;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.registries.item.IAttackUse;
import bond.thematic.core.util.StatUtils;
import bond.thematic.core.util.ThematicHelper;
import bond.thematic.core.weapon.BolaItem;
import bond.thematic.core.weapon.LassoItem;

import com.google.common.collect.LinkedListMultimap;

import java.util.Map;

import mod.azure.azurelib.animatable.GeoItem;

import net.elidhan.anim_guns.item.GunItem;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1283;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5131;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {
    /**
     * Needed only so the class compiles, since it extends class_1297, whose constructor takes
     * these two arguments.
     */
    public LivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }


    /**
     * Base attribute set for the container built in overrideAttributes. It starts from
     * class_1309.method_26827(), sets field_23721 to 1.0 and field_23719 to 0.1, and adds
     * field_23723 and field_23726 with no explicit value.
     */
    private static class_5132.class_5133 createLivingAttributes() {
        return class_1309.method_26827()
                .method_26868(class_5134.field_23721, 1.0D)
                .method_26868(class_5134.field_23719, 0.1f)
                .method_26867(class_5134.field_23723)
                .method_26867(class_5134.field_23726);
    }

    @Shadow
    public abstract int method_6096();

    @Shadow
    public abstract double method_26825(class_1320 attribute);

    @Inject(at = @At("HEAD"), method = "onDismounted")
    public void onDismount(class_1297 vehicle, CallbackInfo ci) {
        // Only leaving one of the two bat vehicles matters; leaving any other vehicle writes no
        // cooldown.
        if(vehicle instanceof BatwingEntity || vehicle instanceof BatmobileEntity){
            class_1309 thisEntity = (class_1309) (Object) this;
            if(thisEntity instanceof class_1657 player){
                ThematicArmor armor = ThematicHelper.getArmor(player);
                class_1799 armorStack = player.method_6118(class_1304.field_6174);
                if (armor == null) return;
                // The value 600 is stored on the field_6174 stack under "bat_vehiclesCooldown"
                // only when the suit has the "bat_vehicles" ability, so a suit without it gets
                // nothing written.
                if (AbilityBatVehicles.hasAbility(armor, "bat_vehicles")) {
                    AbilityBatVehicles.storeInteger(armorStack, "bat_vehiclesCooldown", 600);
                }
            }
        }
    }


    @Inject(at = @At("HEAD"), method = "damage", cancellable = true)
    public void onDamageHead(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Any listener answering true makes damage return false; because the injection is
        // cancellable, setting the value skips the whole body of damage.
        if (EntityDamageCallback.EVENT.invoker().interact((class_1309) (Object) this, source, amount)) {
            cir.setReturnValue(false);
        }
    }

    @Inject(at = @At("RETURN"), method = "damage", cancellable = true)
    public void onDamageReturn(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 victim = (class_1309) (Object) this;

        // Runs after the body of damage has finished. When the attacker from method_5529 is a
        // class_3222, the amount argument is sent to it as a single float on Mod.UPDATE_DAMAGE.
        if (source.method_5529() != null && source.method_5529() instanceof class_3222 playerEntity) {
            class_2540 buffer = PacketByteBufs.create();
            buffer.writeFloat(amount);

            ServerPlayNetworking.send(playerEntity, Mod.UPDATE_DAMAGE, buffer);
        }

        // method_5529() may be null here and is still handed to HitEntityCallback. The body of
        // damage has already run, so a true answer only changes the value returned to the caller.
        if (HitEntityCallback.EVENT.invoker().interact(source.method_5529(), victim, source, amount)) {
            cir.setReturnValue(false);
            cir.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "tickMovement", cancellable = true)
    public void moveTick(CallbackInfo ci) {
        class_1309 living = (class_1309) (Object) this;

        // While method_6059 reports either stun effect, method_18800 is called with zeros and the
        // rest of tickMovement is skipped.
        if (living.method_6059(EffectRegistry.SPEED_STUN) || living.method_6059(EffectRegistry.STUN)) {
            living.method_18800(0, 0, 0);
            ci.cancel();
        }

        // ci.cancel() does not leave this handler, so a stunned class_1657 still reaches
        // MoveTickCallback below.
        if ((class_1309) (Object) this instanceof class_1657 player) {
            ThematicArmor armor = ThematicHelper.getArmor(player);
            class_1799 armorStack = ThematicHelper.getArmorStack(player);
            // MoveTickCallback fires only for a class_1657 that has both a ThematicArmor and its
            // stack.
            if (armor == null || armorStack == null) return;
            MoveTickCallback.EVENT.invoker().interact(armor, armorStack, player);
        }
    }

    @Inject(at = @At("HEAD"), method = "swingHand(Lnet/minecraft/util/Hand;Z)V", cancellable = true)
    public void swingHand(class_1268 hand, boolean fromServerPlayer, CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        class_1799 itemStack = entity.method_5998(hand);
        // A LassoItem or BolaItem in slot field_6169 turns every swing into a call to method_7956
        // on that stack with 1, whose callback passes field_6169 to method_20235, and the target
        // swing is skipped.
        if (entity.method_6118(class_1304.field_6169).method_7909() instanceof LassoItem || entity.method_6118(class_1304.field_6169).method_7909() instanceof BolaItem) {
            entity.method_6118(class_1304.field_6169).method_7956(1, entity, (s) -> s.method_20235(class_1304.field_6169));
            ci.cancel();
        }
        // Checked even after the cancel above. attackUse runs only when the held item implements
        // IAttackUse and the entity is a class_1657, and a true result skips the target swing.
        if(itemStack.method_7909() instanceof IAttackUse iAttackUse && entity instanceof class_1657 player && iAttackUse.attackUse(entity.method_37908(), player, hand)){
            ci.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "tick")
    public void tick(CallbackInfo ci) {
        class_1309 living = (class_1309) (Object) this;
        // While a suit is worn, the other armor slots are emptied (the head slot may still hold a lasso or bola)
        if (living.method_6118(class_1304.field_6174) != null && living.method_6118(class_1304.field_6174) != class_1799.field_8037 && living.method_6118(class_1304.field_6174).method_7909() instanceof ThematicArmor) {
            if ((living.method_6118(class_1304.field_6169) != null || living.method_6118(class_1304.field_6169) != class_1799.field_8037) && living.method_6118(class_1304.field_6169).method_7909() != JL1.LASSO_ITEM && living.method_6118(class_1304.field_6169).method_7909() != JL1.BOLA_ITEM) {
                // The stack is passed to method_5775 before the slot is set to field_8037; in the
                // other order method_6118 would already return the empty stack.
                living.method_5775(living.method_6118(class_1304.field_6169));
                living.method_5673(class_1304.field_6169, class_1799.field_8037);
            }
            if (living.method_6118(class_1304.field_6172) != null || living.method_6118(class_1304.field_6172) != class_1799.field_8037) {
                living.method_5775(living.method_6118(class_1304.field_6172));
                living.method_5673(class_1304.field_6172, class_1799.field_8037);
            }
            if (living.method_6118(class_1304.field_6166) != null || living.method_6118(class_1304.field_6166) != class_1799.field_8037) {
                living.method_5775(living.method_6118(class_1304.field_6166));
                living.method_5673(class_1304.field_6166, class_1799.field_8037);
            }
        }
    }

    @Shadow
    protected abstract float method_6132(class_1282 source, float amount);

    @Shadow
    protected abstract float method_6036(class_1282 source, float amount);

    @Shadow
    public abstract float method_6067();

    @Shadow
    public abstract void method_6073(float amount);

    @Shadow
    public abstract float method_6032();

    @Shadow
    public abstract void method_6033(float health);

    @Shadow
    public abstract class_1283 method_6066();

    @Inject(at = @At("HEAD"), method = "isArmorSlot", cancellable = true)
    protected void isArmorSlot(class_1304 slot, CallbackInfoReturnable<Boolean> cir) {
        // Only field_6169 is forced to count; for every other slot the target method's own answer
        // stands.
        if (slot.equals(class_1304.field_6169)) {
            cir.setReturnValue(true);
        }
    }

    @Inject(at = @At("HEAD"), method = "canBreatheInWater", cancellable = true)
    public void canBreatheInWater(CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309)(Object)this;
        if(entity instanceof class_1657 player){
            // For any class_1657 the callback's answer replaces the target check entirely,
            // including when getArmor returns null.
            ThematicArmor thematicArmor = ThematicHelper.getArmor(player);
            cir.setReturnValue(BreatheUnderwaterCallback.EVENT.invoker().interact(thematicArmor, player));
        }
    }

    @Inject(at = @At("HEAD"), method = "applyArmorToDamage", cancellable = true)
    protected void applyArmorToDamage(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {
        class_1309 living = (class_1309) (Object) this;
        if(living instanceof class_1657 player) {
            // Only a ThematicArmor in field_6174 takes over; otherwise the target armor step runs
            // unchanged. Once it takes over, that step is skipped even when stats() is null, in
            // which case amount comes back untouched.
            if ((living.method_6118(class_1304.field_6174) != null && living.method_6118(class_1304.field_6174) != class_1799.field_8037) && (living.method_6118(class_1304.field_6174).method_7909() instanceof ThematicArmor thematicArmor)) {
                if (thematicArmor.stats() != null) {
                    double defense = ThematicHelper.getDefense(thematicArmor, player);

                    // There are three divisors, chosen by source. With amount 10 and defense 8, an
                    // attacker that is a class_1308 gives 10 / (8 / 4) = 5. Any other source that
                    // is not a class_1657, not method_48790 and not tagged field_42320 gives 10 /
                    // (8 / 2) = 2.5. Everything else gives 10 / 8 = 1.25. With defense under 4,
                    // the first case raises damage: defense 2 turns 10 into 20.
                    if (!(source.method_5529() instanceof class_1657) && !source.method_48790() && !source.method_49708(class_8111.field_42320)) {
                        if (source.method_5529() instanceof class_1308) {
                            // The compound division is done in double and narrowed back to float.
                            amount /= (defense / 4.0);
                        } else {
                            amount /= (defense / 2.0);
                        }
                    } else {
                        amount /= defense;
                    }
                }
                cir.setReturnValue(amount);
            }
        }
    }

    /**
     * allow = 1 lets this injector match at most one point in tickFallFlying. When
     * FallFlyingCallback answers true, the fall-flying tick is skipped, and where field_9236 is
     * false method_5729(7, true) is called first.
     */
    @Inject(at = @At("HEAD"), method = "tickFallFlying()V", allow = 1, cancellable = true)
    void injectElytraTick(CallbackInfo info) {
        class_1309 self = (class_1309) (Object) this;
        if (FallFlyingCallback.EVENT.invoker().interact(self)) {
            if (!self.method_37908().field_9236) {
                method_5729(7, true);
            }

            info.cancel();
        }
    }

    @Inject(at = @At("HEAD"), method = "getAttributes", cancellable = true)
    public void overrideAttributes(CallbackInfoReturnable<class_5131> cir) {
        // A new container is built on every call from createLivingAttributes, so the modifiers
        // follow the stack's current stats. If any guard below returns early, this container is
        // dropped and the target getAttributes runs.
        class_5131 container = new class_5131(createLivingAttributes().method_26866());
        class_1309 living = (class_1309) (Object) this;
        if( living instanceof class_1657 player){
            if (player.method_31548() == null) return;
            if(player.method_31548().field_7548 == null) return;
            if (player.method_5661() == null) return;
            if (player.method_6118(class_1304.field_6174) == null) return;
            if (player.method_6118(class_1304.field_6174) == class_1799.field_8037) return;
            class_1799 itemStack = ((class_1309) (Object) this).method_6118(class_1304.field_6174);
            if (itemStack.method_7909() instanceof ThematicArmor thematicArmor) {
                // LinkedListMultimap keeps every entry, so two stats mapping to the same attribute
                // are both handed to method_26854, in the order stats() iterates. Each modifier
                // takes the stat's name, the stat's operation, and a value from getModifier
                // applied to StatUtils.modifiedStat for this stack and player.
                LinkedListMultimap<class_1320, class_1322> multimap = LinkedListMultimap.create();

                for (Map.Entry<Stat, Integer> entry : thematicArmor.stats().entrySet()) {
                    multimap.put(entry.getKey().getValue().getEntityAttribute(), new class_1322(entry.getKey().getName(), entry.getKey().getValue().getModifier(StatUtils.modifiedStat(entry.getKey(), itemStack, player)), (entry.getKey().getValue().getOperation())));
                }

                container.method_26854(multimap);
                cir.setReturnValue(container);
            }else{
                return;
            }
        }

    }

    @Inject(method = "tickMovement", at = @At("HEAD"))
    public void move(CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;

        // The class_3218 cast below is only reached where field_9236 is false.
        if (!entity.method_37908().field_9236) {
            if (entity instanceof class_1657 player) {
                class_1799 itemStack = player.method_6047();
                // Each movement tick re-triggers one of two animations on "gun_controller" for the
                // stack from method_6047: "run" while method_5624 is true, otherwise "idle".
                // getOrAssignId supplies the id the trigger is keyed to.
                if (itemStack.method_7909() instanceof GunItem thematicGun) {
                    if(entity.method_5624()){
                        thematicGun.triggerAnim(player, GeoItem.getOrAssignId(itemStack, (class_3218) player.method_37908()), "gun_controller", "run");
                    }else{
                        thematicGun.triggerAnim(player, GeoItem.getOrAssignId(itemStack, (class_3218) player.method_37908()), "gun_controller", "idle");
                    }
                }
            }
        }

    }
}

/*
 * Hooks into the player entity class with Mixin injections so that worn thematic armor and
 * equipment can change how the player moves, attacks, takes damage, glides and syncs extra
 * inventories. Several hooks first look up the armor, and usually its stack, through
 * ThematicHelper and return early when it is missing, which leaves the original behavior
 * untouched. Otherwise they fire a callback event and, in some cases, override the return value.
 * The attack hook rebuilds the melee sequence, with base damage chosen by fighting type and target
 * kind. The tick and death hooks push gadget, quiver and ammo contents to the client, and cape and
 * glider simulations are stored per player for CapePlayerInject.
 */
package bond.thematic.mixin.core;

import bond.thematic.core.callbacks.AbilityCallback;
import bond.thematic.core.callbacks.AttackCooldownCallback;
import bond.thematic.core.callbacks.FallFlyingCallback;
import bond.thematic.core.callbacks.PlayerDamageCallback;
import bond.thematic.core.callbacks.PlayerTickCallback;
import bond.thematic.core.callbacks.UseItemCallback;
import bond.thematic.core.cape.CapeSimulation;
import bond.thematic.core.cape.GliderSimulation;
import bond.thematic.core.cape.ISimulation;
import bond.thematic.core.constant.Mod;
import bond.thematic.core.inventory.UtilityGadgetInventory;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.transformers.CapePlayerInject;
import bond.thematic.core.util.ThematicHelper;
import bond.thematic.core.weapon.BolaItem;
import bond.thematic.core.weapon.LassoItem;

import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1508;
import net.minecraft.class_1531;
import net.minecraft.class_1656;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1770;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2743;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Extending class_1309 lets the hooks call inherited members directly on this; the constructor
 * only satisfies that superclass.
 */
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 implements CapePlayerInject {

    /**
     * Per-player simulation state, read and written only through the CapePlayerInject accessors at
     * the end; both start null, so capeSimulation() and gliderSimulation() return null until a
     * setter runs.
     */
    CapeSimulation capeSimulation = null;
    GliderSimulation gliderSimulation = null;
    /**
     * Cleared on the first server-side tick, so the gadget inventory is sent once per player
     * object, while the quiver and ammo inventories are sent every tick.
     */
    private boolean isFirstTick = true;

    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * The player's own abilities object, handed to the ability callback in getAbilities so the
     * callback can build its result from it.
     */
    @Final
    @Shadow
    private class_1656 field_7503;

    private float airStrafingSpeed;

    @Inject(method="tickMovement",at=@At("HEAD"), cancellable = true)
    private void tickMovement(CallbackInfo info) {
        class_1657 player = (class_1657) (Object) this;

        //Lasso
        if (this.method_6118(class_1304.field_6169).method_7909() instanceof LassoItem || this.method_6118(class_1304.field_6169).method_7909() instanceof BolaItem) {
            // While a lasso or bola sits in slot field_6169, STUN is reapplied for 40 ticks with
            // amplifier 0 and both flags false; because this runs every movement tick, the effect
            // keeps being refreshed for as long as the item stays there.
            this.method_6092(new class_1293(EffectRegistry.STUN, 40, 0, false, false));
            // Charges are the item's remaining durability, maximum damage minus current damage, so
            // a lasso with 5 maximum and 3 damage shows 2.
            int charges = this.method_6118(class_1304.field_6169).method_7936() - this.method_6118(class_1304.field_6169).method_7919();
            // The overlay flag is true, so the message shows as an overlay rather than as a chat
            // line; a bola also reaches this line before its own message below.
            player.method_7353(class_2561.method_43469("stun.lasso", charges).method_27692(class_124.field_1061), true);

            // A lasso frees the player at 1 or fewer charges by emptying the slot and removing
            // STUN; a bola is not released here, so it stays until something else clears the slot.
            if (this.method_6118(class_1304.field_6169).method_7909() instanceof LassoItem && charges <= 1) {
                player.method_5673(class_1304.field_6169, class_1799.field_8037);
                player.method_6016(EffectRegistry.STUN);
            }
        }

        // A bola also cancels the rest of tickMovement on every tick, so the original movement
        // processing is skipped while it is worn; its message is sent after the lasso message from
        // the block above.
        if (this.method_6118(class_1304.field_6169).method_7909() instanceof BolaItem) {
            int charges = this.method_6118(class_1304.field_6169).method_7936() - this.method_6118(class_1304.field_6169).method_7919();
            player.method_7353(class_2561.method_43469("stun.bola", charges).method_27692(class_124.field_1061), true);
            info.cancel();
        }
    }

    @Shadow public abstract void method_7350();

    @Shadow public abstract void method_7263();

    @Shadow public abstract void method_7339(class_2960 stat, int amount);

    @Shadow public abstract boolean method_5681();

    @Shadow public abstract void method_6091(class_243 movementInput);

    @Shadow public abstract void method_7282(double deltaX, double deltaY, double deltaZ);

    /**
     * Replaces attack for players wearing thematic armor; without armor it returns before
     * cancelling, so the original method runs unchanged.
     */
    @Inject(method = "attack", at = @At("HEAD"), cancellable = true)
    public void overrideAttack(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        ThematicArmor armor = ThematicHelper.getArmor(player);
        if (armor == null) return;
        ThematicArmor.FIGHTING_TYPE fightingType;
        // An empty main hand counts as BRAWLER and anything held counts as DUELIST; the type picks
        // which value ThematicHelper.getAttack returns.
        if (this.method_6047().method_7960()) {
            fightingType = ThematicArmor.FIGHTING_TYPE.BRAWLER;
        } else {
            fightingType = ThematicArmor.FIGHTING_TYPE.DUELIST;
        }

        // The custom attack runs only when method_5732 is true and method_5698 returns false; in
        // every other case nothing is cancelled and the original attack proceeds.
        if (target.method_5732()) {
            if (!target.method_5698(this)) {
                ci.cancel();
                // Armor with no fighting types uses the player's attack-damage attribute. Armor
                // listing the current type uses getAttack scaled by target kind, full against
                // class_1657, half against class_1308 and 0.75 otherwise, so 8 gives 8, 4 or 6.
                // Armor that lists types but not this one keeps 1.
                float attackDamage = 1f;
                if (armor.fightingTypes.size() == 0) {
                    attackDamage =  (float) this.method_26825(class_5134.field_23721);
                } else if (armor.fightingTypes.contains(fightingType)) {
                    if (target instanceof class_1657) {
                        attackDamage = (float) ThematicHelper.getAttack(player, fightingType);
                    } else if (target instanceof class_1308) {
                        class_1308 mob = (class_1308) target;
                        attackDamage = ((float) (ThematicHelper.getAttack(player, fightingType)) / 2f);
                    } else {
                        attackDamage = (float) (ThematicHelper.getAttack(player, fightingType)) * 0.75f;
                    }
                }
                float enchantmentBonus;
                // Living targets use their own group for the enchantment bonus; other targets use
                // the default group field_6290.
                if (target instanceof class_1309) {
                    enchantmentBonus = class_1890.method_8218(this.method_6047(), ((class_1309)target).method_6046());
                } else {
                    enchantmentBonus = class_1890.method_8218(this.method_6047(), class_1310.field_6290);
                }

                float cooldownProgress = this.method_7261(0.5F);
                // Damage scales quadratically with charge, from 20% to 100%: at progress 0.5 the
                // factor is 0.2 + 0.25 × 0.8 = 0.4, so 10 damage becomes 4. The enchantment bonus
                // only scales linearly.
                attackDamage *= 0.2F + cooldownProgress * cooldownProgress * 0.8F;
                enchantmentBonus *= cooldownProgress;
                // Called after cooldownProgress has been read, so the scaling above uses the
                // charge the player had before this swing.
                this.method_7350();
                if (attackDamage > 0.0F || enchantmentBonus > 0.0F) {
                    boolean fullyCharged = cooldownProgress > 0.9F;
                    boolean sprintKnockback = false;
                    int knockback = 0;
                    // Knockback starts from the enchantment level and gains 1 for a sprinting,
                    // fully charged hit, which also plays a sound and sets sprintKnockback so that
                    // the hit cannot sweep.
                    knockback += class_1890.method_8205(this);
                    if (this.method_5624() && fullyCharged) {
                        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14999, this.method_5634(), 1.0F, 1.0F);
                        ++knockback;
                        sprintKnockback = true;
                    }

                    // A critical needs full charge, a positive fall distance, being off the
                    // ground, not climbing, not in water, no field_5919 effect, not riding, a
                    // living target and not sprinting. It multiplies damage by 1.5 before the
                    // enchantment bonus is added, so 8 base with a bonus of 2 gives 14.
                    boolean critical = fullyCharged && this.field_6017 > 0.0F && !this.method_24828() && !this.method_6101() && !this.method_5799() && !this.method_6059(class_1294.field_5919) && !this.method_5765() && target instanceof class_1309;
                    critical = critical && !this.method_5624();
                    if (critical) {
                        attackDamage *= 1.5F;
                    }

                    attackDamage += enchantmentBonus;
                    boolean sweeping = false;
                    double distanceMoved = this.field_5973 - this.field_6039;
                    // Sweeping needs a fully charged, non-critical, non-sprint hit made on the
                    // ground, with this tick's horizontal movement below the movement speed, and a
                    // class_1829 item in the main hand.
                    if (fullyCharged && !critical && !sprintKnockback && this.method_24828() && distanceMoved < this.method_6029()) {
                        class_1799 itemStack = this.method_5998(class_1268.field_5808);
                        if (itemStack.method_7909() instanceof class_1829) {
                            sweeping = true;
                        }
                    }

                    float healthBefore = 0.0F;
                    boolean setOnFire = false;
                    // A living target that is not yet burning is set alight for 1 second before
                    // damage is applied; setOnFire lets the failed-hit branch put that fire out
                    // again.
                    int fireAspect = class_1890.method_8199(this);
                    if (target instanceof class_1309) {
                        healthBefore = ((class_1309)target).method_6032();
                        if (fireAspect > 0 && !target.method_5809()) {
                            setOnFire = true;
                            target.method_5639(1);
                        }
                    }
                    // Captured before damage so that a server-player target can be restored to it
                    // after its knockback velocity has been sent below.
                    class_243 targetVelocity = target.method_18798();
                    boolean damaged = target.method_5643(this.method_48923().method_48802(player), attackDamage);
                    if (damaged) {
                        // Strength is half the knockback level, so 2 gives 1.0, aimed along the
                        // attacker's yaw converted from degrees to radians; afterwards the
                        // attacker's horizontal velocity drops to 60% and sprinting stops.
                        if (knockback > 0) {
                            if (target instanceof class_1309) {
                                ((class_1309)target).method_6005((double)((float)knockback * 0.5F), (double) class_3532.method_15374(this.method_36454() * 0.017453292F), (double)(-class_3532.method_15362(this.method_36454() * 0.017453292F)));
                            } else {
                                // Non-living targets get the same horizontal push added straight
                                // to their velocity, plus a fixed upward 0.1.
                                target.method_5762((double)(-class_3532.method_15374(this.method_36454() * 0.017453292F) * (float)knockback * 0.5F), 0.1D, (double) (class_3532.method_15362(this.method_36454() * 0.017453292F) * (float) knockback * 0.5F));
                            }

                            this.method_18799(this.method_18798().method_18805(0.6D, 1.0D, 0.6D));
                            this.method_5728(false);
                        }

                        if (sweeping) {
                            // Sweep damage is 1 plus the sweeping multiplier times the main hit's
                            // final damage, for example 1 + 0.5 × 8 = 5.
                            float sweepDamage = 1.0F + class_1890.method_8217(this) * attackDamage;
                            // Candidates are the living entities inside the target's box, grown by
                            // 1 horizontally and 0.25 vertically.
                            List<class_1309> list = this.method_37908().method_18467(class_1309.class, target.method_5829().method_1009(1.0D, 0.25D, 1.0D));
                            Iterator<class_1309> iterator = list.iterator();

                            // The nested loops skip this player, the main target, teammates and
                            // marker armor stands, and they hit each remaining candidate within 3
                            // blocks. Once the list is exhausted they play the sweep sound, call
                            // method_7263 and leave through break sweep.
                            sweep:
                            while(true) {
                                while(true) {
                                    class_1309 livingEntity;
                                    do {
                                        do {
                                            do {
                                                do {
                                                    if (!iterator.hasNext()) {
                                                        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14706, this.method_5634(), 1.0F, 1.0F);
                                                        this.method_7263();
                                                        break sweep;
                                                    }

                                                    livingEntity = iterator.next();
                                                } while (livingEntity == this);
                                            } while (livingEntity == target);
                                        } while (this.method_5722(livingEntity));
                                    } while (livingEntity instanceof class_1531 && ((class_1531)livingEntity).method_6912());

                                    if (this.method_5858(livingEntity) < 9.0D) {
                                        // Each swept entity takes a fixed knockback of 0.4 in the
                                        // attacker's facing direction plus sweepDamage.
                                        livingEntity.method_6005(0.4000000059604645D, (double)class_3532.method_15374(this.method_36454() * 0.017453292F), (double)(-class_3532.method_15362(this.method_36454() * 0.017453292F)));
                                        livingEntity.method_5643(this.method_48923().method_48802(player), sweepDamage);
                                    }
                                }
                            }
                        }

                        // If the hit marked a server player's velocity as modified, that velocity
                        // is sent to its client at once; the flag is then cleared and the server
                        // copy is restored to the pre-hit value.
                        if (target instanceof class_3222 && target.field_6037) {
                            ((class_3222) target).field_13987.method_14364(new class_2743(target));
                            target.field_6037 = false;
                            target.method_18799(targetVelocity);
                        }

                        // Only hits that were neither critical nor sweeping play a sound here, one
                        // when fully charged and another otherwise.
                        if (!critical && !sweeping) {
                            if (fullyCharged) {
                                this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14840, this.method_5634(), 1.0F, 1.0F);
                            } else {
                                this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14625, this.method_5634(), 1.0F, 1.0F);
                            }
                        }

                        // The attacking hook and the enchantment callbacks for both sides run
                        // before the held item is worn down.
                        this.method_6114(target);
                        if (target instanceof class_1309) {
                            class_1890.method_8210((class_1309)target, this);
                        }

                        class_1890.method_8213(this, target);
                        class_1799 mainHandStack = this.method_6047();
                        class_1297 entity = target;
                        // For a class_1508 target, the item's post-hit handling is applied to its
                        // field_7007 entity instead.
                        if (target instanceof class_1508) {
                            entity = ((class_1508)target).field_7007;
                        }

                        // Item wear happens only on the server and only for a non-empty main hand;
                        // a stack emptied by it is swapped for the empty stack.
                        if (!this.method_37908().field_9236 && !mainHandStack.method_7960() && entity instanceof class_1309) {
                            mainHandStack.method_7979((class_1309)entity, player);
                            if (mainHandStack.method_7960()) {
                                this.method_6122(class_1268.field_5808, class_1799.field_8037);
                            }
                        }

                        if (target instanceof class_1309) {
                            // Damage dealt is the health lost, recorded in tenths, so a drop of
                            // 3.5 adds 35 to the stat. Fire aspect then burns for 4 seconds per
                            // level, so level 2 gives 8 seconds.
                            float damageDealt = healthBefore - ((class_1309)target).method_6032();
                            this.method_7339(class_3468.field_15399, Math.round(damageDealt * 10.0F));
                            if (fireAspect > 0) {
                                target.method_5639(fireAspect * 4);
                            }

                            // Above 2 damage on a server world, the particle count is half the
                            // damage, truncated and spawned at the target's mid-height, so 5
                            // damage gives 2.
                            if (this.method_37908() instanceof class_3218 && damageDealt > 2.0F) {
                                int particleCount = (int)((double)damageDealt * 0.5D);
                                ((class_3218)this.method_37908()).method_14199(class_2398.field_11209, target.method_23317(), target.method_23323(0.5D), target.method_23321(), particleCount, 0.1D, 0.0D, 0.1D, 0.2D);
                            }
                        }
                    } else {
                        // A rejected hit plays a sound and puts out only a fire that this swing
                        // started.
                        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14914, this.method_5634(), 1.0F, 1.0F);
                        if (setOnFire) {
                            target.method_5646();
                        }
                    }
                }
            }
        }
    }

    /**
     * On the server side only, gadget contents go out once on the first tick and quiver and ammo
     * contents go out every tick. Each is sent as its own UPDATE_INVENTORIES packet whose NBT
     * compound holds one list key.
     */
    @Inject(method = "tick", at = @At("RETURN"))
    public void syncInventories(CallbackInfo ci) {
        if (!this.method_37908().method_8608()) {
            if (isFirstTick) {
                isFirstTick = false;
                class_2540 buf =  PacketByteBufs.create();
                class_2487 nbt = new class_2487();
                nbt.method_10566("gadget_items", this.getGadgetInventory().method_7660());
                buf.method_10794(nbt);

                // This line is reached only after the client-side check has failed, so the player
                // is cast to the server player type.
                ServerPlayNetworking.send((class_3222) (Object) this, Mod.UPDATE_INVENTORIES, buf);
            }
        }

        if (!this.method_37908().method_8608()) {
            class_2540 buf =  PacketByteBufs.create();
            class_2487 nbt = new class_2487();
            nbt.method_10566("quiver_items", this.getQuiverInventory().method_7660());
            buf.method_10794(nbt);

            ServerPlayNetworking.send((class_3222) (Object) this, Mod.UPDATE_INVENTORIES, buf);
        }

        if (!this.method_37908().method_8608()) {
            class_2540 buf = PacketByteBufs.create();
            class_2487 nbt = new class_2487();
            nbt.method_10566("ammo_items", this.getAmmoInventory().method_7660());
            buf.method_10794(nbt);

            ServerPlayNetworking.send((class_3222) (Object) this, Mod.UPDATE_INVENTORIES, buf);
        }
    }

    /**
     * At the start of onDeath, all three inventories are sent in the same form as the tick sync,
     * so the client gets their contents before death handling continues.
     */
    @Inject(method = "onDeath", at = @At("HEAD"))
    public void onDeath(CallbackInfo ci) {
        if (!this.method_37908().method_8608()) {
            class_2540 buf =  PacketByteBufs.create();
            class_2487 nbt = new class_2487();
            nbt.method_10566("gadget_items", this.getGadgetInventory().method_7660());
            buf.method_10794(nbt);

            ServerPlayNetworking.send((class_3222) (Object) this, Mod.UPDATE_INVENTORIES, buf);
        }

        if (!this.method_37908().method_8608()) {
            class_2540 buf =  PacketByteBufs.create();
            class_2487 nbt = new class_2487();
            nbt.method_10566("quiver_items", this.getQuiverInventory().method_7660());
            buf.method_10794(nbt);

            ServerPlayNetworking.send((class_3222) (Object) this, Mod.UPDATE_INVENTORIES, buf);
        }

        if (!this.method_37908().method_8608()) {
            class_2540 buf = PacketByteBufs.create();
            class_2487 nbt = new class_2487();
            nbt.method_10566("ammo_items", this.getAmmoInventory().method_7660());
            buf.method_10794(nbt);

            ServerPlayNetworking.send((class_3222) (Object) this, Mod.UPDATE_INVENTORIES, buf);
        }
    }

    /**
     * Only armored players reach the callback. The cooldown is replaced only when the result sets
     * override; otherwise the original calculation runs with the same baseTime.
     */
    @Inject(method="getAttackCooldownProgress", at = @At("HEAD"), cancellable = true)
    public void getAttackCooldownProgress(float baseTime, CallbackInfoReturnable<Float> cir) {
        class_1657 player = (class_1657) (Object) this;
        ThematicArmor armor = ThematicHelper.getArmor(player);
        class_1799 armorStack = ThematicHelper.getArmorStack(player);
        if (armor == null || armorStack == null) return;

        AttackCooldownCallback.AttackCooldown result = AttackCooldownCallback.EVENT.invoker().interact(armor, armorStack, player, baseTime);

        if (result.override) {
            cir.setReturnValue(result.attackCooldown);
        }
    }

    /**
     * Fires UseItemCallback with the value of method_6030 when an armored player interacts with an
     * entity; nothing is cancelled or returned, so the original interact always continues.
     */
    @Inject(method = "interact", at = @At("HEAD"), cancellable = true)
    public void interact(class_1297 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1657 playerEntity = (class_1657) (Object) this;
        ThematicArmor armor = ThematicHelper.getArmor(playerEntity);
        class_1799 armorStack = ThematicHelper.getArmorStack(playerEntity);
        if (armor == null || armorStack == null) return;

        UseItemCallback.EVENT.invoker().interact(armor, armorStack, playerEntity, playerEntity.method_6030());
    }

    @Shadow public abstract float method_7279();

    @Override
    @Shadow public abstract void method_5673(class_1304 slot, class_1799 stack);

    /**
     * Notifies PlayerDamageCallback with the source and amount for armored players. The return
     * value is never set, so the original damage method always continues with the same amount.
     */
    @Inject(method = "damage", at = @At("HEAD"), cancellable = true)
    public void damagePlayer(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1657 player = (class_1657) (Object) this;
        ThematicArmor armor = ThematicHelper.getArmor(player);
        class_1799 armorStack = ThematicHelper.getArmorStack(player);
        if (armor == null || armorStack == null) return;

        PlayerDamageCallback.EVENT.invoker().interact(armor, armorStack, player, source, amount);
    }

    /**
     * A second RETURN hook on tick that fires PlayerTickCallback once per tick for armored
     * players, on whichever side tick runs.
     */
    @Inject(method = "tick", at = @At("RETURN"))
    public void tick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        ThematicArmor armor = ThematicHelper.getArmor(player);
        class_1799 armorStack = ThematicHelper.getArmorStack(player);
        if (armor == null || armorStack == null) return;

        PlayerTickCallback.EVENT.invoker().interact(armor, armorStack, player);
    }

    @Override
    public UtilityGadgetInventory getGadgetInventory() {
        return super.getGadgetInventory();
    }

    /**
     * Every call to getAbilities is answered by the callback, which is given this player and its
     * own abilities object; the original method body never runs.
     */
    @Inject(method = "getAbilities", at = @At("HEAD"), cancellable = true)
    public void getAbilities(CallbackInfoReturnable<class_1656> cir) {
        cir.setReturnValue(AbilityCallback.ABILITY_CALLBACK_EVENT.invoker().interact((class_1657) (Object) this, field_7503));
    }

    @Shadow public abstract void method_23669();

    /**
     * Runs only for an armored player whose gliding ability is active and for whom method_6128
     * already reports true; it then nudges the velocity toward the look direction.
     */
    @Inject(method = "startFallFlying",at = @At("HEAD"))
    public void injectFallFlying(CallbackInfo ci){
        class_1657 player = (class_1657) (Object) this;
        //Gliding upgrade
        if(ThematicHelper.getArmor(player)!=null && ThematicAbility.isActive(player,"gliding") && player.method_6128()){
            class_243 look = player.method_5720();
            double smoothing = 0.4D;
            double targetSpeed = 1.5D;
            double fraction = 0.1D;
            class_243 velocity = player.method_18798();
            // On each axis it adds 10% of the look vector plus 40% of the gap to look × 1.5. With
            // look x = 1 and velocity x = 0 this adds 0.1 + 0.6 = 0.7; at velocity x = 1.5 the gap
            // is zero and only 0.1 is added.
            player.method_18799(velocity.method_1031(look.field_1352 * fraction + (look.field_1352 * targetSpeed - velocity.field_1352) * smoothing, look.field_1351 * fraction + (look.field_1351 * targetSpeed - velocity.field_1351) * smoothing, look.field_1350 * fraction + (look.field_1350 * targetSpeed - velocity.field_1350) * smoothing));
            // Both flags mark the velocity as changed so the new value is sent out rather than
            // kept only on this side.
            player.field_6007 = true;
            player.field_6037 = true;
        }
    }

    @Shadow public abstract class_1656 method_31549();

    @Shadow public abstract class_1661 method_31548();

    @Override
    @Shadow public abstract class_1799 method_6118(class_1304 slot);

    @Shadow public abstract float method_7261(float baseTime);

    /**
     * Takes over only when the player is off the ground, not already fall flying, not in water and
     * without the field_5902 effect; otherwise the original check runs.
     */
    @Inject(at = @At("HEAD"), method = "checkFallFlying()Z", cancellable = true)
    public void injectElytraCheck(CallbackInfoReturnable<Boolean> cir) {
        class_1657 self = (class_1657) (Object) this;

        if (!this.method_24828() && !this.method_6128() && !this.method_5799() && !this.method_6059(class_1294.field_5902)) {
            class_2338 blockPos = this.method_24515();
            blockPos = blockPos.method_10059(new class_2382(0, 2, 0));
            class_2248 block = this.method_37908().method_8320(blockPos).method_26204();

            // Only air two blocks below allows a callback-driven glide start
            if (block.equals(class_2246.field_10124)) {

                // When the callback refuses, no result is set here, so unless the slot check below
                // succeeds the original check still runs.
                if (FallFlyingCallback.EVENT.invoker().interact(self)) {
                    this.method_23669();
                    cir.setReturnValue(true);
                }
            } else {
                // Any non-air block presets false, which the slot check below can still turn into
                // true.
                cir.setReturnValue(false);
            }

            // An item in slot field_6174 that matches field_8833 and passes class_1770's usability
            // check starts fall flying and forces true, whatever the block test decided.
            class_1799 itemStack = this.method_6118(class_1304.field_6174);
            if ((itemStack.method_31574(class_1802.field_8833)) && (class_1770.method_7804(itemStack))) {
                this.method_23669();
                cir.setReturnValue(true);
            }
        }
    }

    /**
     * An ability from the armor's keybind map whose immunities for this player include the damage
     * source's type makes the player invulnerable. With no armor, no keybind map or no match, the
     * original check decides.
     */
    @Inject(method = "isInvulnerableTo", at = @At("HEAD"), cancellable = true)
    public void overrideInvulnerable(class_1282 damageSource, CallbackInfoReturnable<Boolean> cir) {
        class_1657 player = (class_1657) (Object) this;
        ThematicArmor armor = ThematicHelper.getArmor(player);
        if (armor == null || armor.getAbilitiesKeybinds() == null) return;
        for (ThematicAbility ability : armor.getAbilitiesKeybinds().keys()) {
            if (ability.getImmunities(player).contains(damageSource.method_48793())) {
                cir.setReturnValue(true);
                return;
            }
        }
    }

    @Override
    public ISimulation capeSimulation() {
        return capeSimulation;
    }

    @Override
    public ISimulation gliderSimulation() {
        return gliderSimulation;
    }

    @Override
    public void setCapeSimulation(CapeSimulation capeSimulation) {
        this.capeSimulation = capeSimulation;
    }

    @Override
    public void setGliderSimulation(GliderSimulation gliderSimulation) {
        this.gliderSimulation = gliderSimulation;
    }
}

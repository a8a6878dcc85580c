/*
 * Adds per-entity state to every entity: a current Bar, gadget, quiver and ammo inventories, a map
 * of stat offsets and a gliding tick counter, all exposed through the injected interfaces. The
 * three inventories are stored in and restored from the entity's NBT at the head of writeNbt and
 * readNbt. The projectile hook acts only on players: while bracelet_reflect is held, projectiles
 * cannot hit them, and repeated checks build toward an area knockback burst.
 */
package bond.thematic.mixin.core;

import bond.thematic.core.bars.Bar;
import bond.thematic.core.bars.SpeedBar;
import bond.thematic.core.inventory.AmmoInventory;
import bond.thematic.core.inventory.QuiverInventory;
import bond.thematic.core.inventory.UtilityGadgetInventory;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.stat.Stat;
import bond.thematic.core.transformers.PlayerAmmoInject;
import bond.thematic.core.transformers.PlayerGadgetInject;
import bond.thematic.core.transformers.PlayerQuiverInject;
import bond.thematic.core.transformers.ThematicInject;
import bond.thematic.core.util.ThematicHelper;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5575;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin implements PlayerGadgetInject, PlayerQuiverInject, PlayerAmmoInject, ThematicInject {

    /**
     * Every entity starts with SpeedBar(0, 0). modifyBar swaps it out, and getBar returns whatever
     * was set last.
     */
    public Bar currentBar = new SpeedBar(0, 0);
    public UtilityGadgetInventory utilityGadgetInventory = new UtilityGadgetInventory();
    public QuiverInventory quiverInventory = new QuiverInventory();
    public AmmoInventory ammoInventory = new AmmoInventory();
    /**
     * A ConcurrentHashMap, so null stats or values cannot be stored, and single calls like merge
     * are atomic.
     */
    public ConcurrentHashMap<Stat, Integer> modifiedStats = new ConcurrentHashMap<>();

    /**
     * Not written to NBT, so it starts again at 0 whenever the entity is constructed.
     */
    private int glidingTicks = 0;

    @Override
    public void addGlidingTick() {
        this.glidingTicks++;
    }

    @Override
    public int getGlidingTicks() {
        return glidingTicks;
    }

    @Override
    public void resetGlidingTicks() {
        this.glidingTicks = 0;
    }

    @Override
    public ConcurrentHashMap<Stat, Integer> modifiedStats() {
        return modifiedStats;
    }

    @Override
    public void modifyStat(Stat stat, int modify) {
        // Overwrites any earlier value instead of adding to it.
        this.modifiedStats.put(stat, modify);
    }

    @Override
    public void decreaseStat(Stat stat) {
        // For a missing stat, the decrease is not applied and the entry is created at 0; e.g.
        // decreaseStat(s) on an empty map stores 0, not -1.
        if (modifiedStats.get(stat) != null) {
            this.modifiedStats.put(stat, modifiedStats.get(stat) - 1);
        } else {
            this.modifiedStats.put(stat, 0);
        }
    }

    @Override
    public void decreaseStat(Stat stat, int amount) {
        // Existing 7 with amount 3 gives 4, but an absent stat becomes 0 and the amount is
        // ignored. Negative results are stored as they are.
        if (modifiedStats.get(stat) != null) {
            this.modifiedStats.put(stat, modifiedStats.get(stat) - amount);
        } else {
            this.modifiedStats.put(stat, 0);
        }
    }

    @Override
    public void increaseStat(Stat stat) {
        this.modifiedStats.merge(stat, 1, Integer::sum);
    }

    @Override
    public void increaseStat(Stat stat, int amount) {
        // Unlike decreaseStat, a missing stat starts from amount: increaseStat(s, 5) on an empty
        // map gives 5, and a second call gives 10.
        this.modifiedStats.merge(stat, amount, Integer::sum);
    }

    @Shadow
    public abstract double method_23321();

    @Shadow
    public abstract double method_23318();

    @Shadow
    public abstract double method_23317();

    @Shadow
    public abstract class_4048 method_18377(class_4050 pose);

    @Shadow public abstract class_4050 method_18376();

    @Mutable
    @Final
    @Shadow
    protected class_2945 field_6011;

    @Shadow
    @Final
    protected class_5819 field_5974;

    @Shadow
    public abstract class_2945 method_5841();

    @Shadow
    public class_1937 field_6002;

    @Shadow
    private class_4048 field_18065;

    @Shadow
    private class_238 field_6005;

    @Shadow private float field_18066;

    @Shadow public abstract class_1937 method_37908();

    @Shadow public abstract class_238 method_5829();

    @Inject(method = "writeNbt", at = @At(value = "HEAD"))
    public void writeCustomDataToNbt(class_2487 nbt, CallbackInfoReturnable<class_2487> cir) {
        // Each inventory is saved as a list under its own key, added before the original write
        // runs.
        nbt.method_10566("gadget_items", utilityGadgetInventory.method_7660());
        nbt.method_10566("quiver_items", quiverInventory.method_7660());
        nbt.method_10566("ammo_items", ammoInventory.method_7660());
    }

    // 9 is the list tag type, 10 the compound tag type
    @Inject(method = "readNbt", at = @At(value = "HEAD"))
    public void readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        // A key is loaded only when it exists as a list of compounds; a save lacking a key keeps
        // that inventory as constructed.
        if (nbt.method_10573("gadget_items", 9)) {
            utilityGadgetInventory.method_7659(nbt.method_10554("gadget_items", 10));
        }

        if (nbt.method_10573("quiver_items", 9)) {
            quiverInventory.method_7659(nbt.method_10554("quiver_items", 10));
        }

        if (nbt.method_10573("ammo_items", 9)) {
            ammoInventory.method_7659(nbt.method_10554("ammo_items", 10));
        }
    }

    @Inject(at = @At("HEAD"), method = "getJumpVelocityMultiplier", cancellable = true)
    protected void getJumpVelocity(CallbackInfoReturnable<Float> cir) {
        this.field_6002.method_8320(this.method_24515()).method_26204().method_23350();
        this.field_6002.method_8320(this.method_23314()).method_26204().method_23350();

        class_1297 entity = (class_1297) (Object) this;
        if (entity instanceof class_1657 playerEntity) {
            ThematicArmor thematicArmor = ThematicHelper.getArmor(playerEntity);

            if (thematicArmor != null) {
                ThematicHelper.getJump(thematicArmor);
            }
        }
    }

    @Shadow
    public abstract class_2338 method_24515();

    @Shadow
    public abstract class_2338 method_23314();

    @Shadow
    public abstract void method_5783(class_3414 sound, float volume, float pitch);

    @Override
    public AmmoInventory getAmmoInventory() {
        // If a setter stored null, a fresh empty inventory is built here, so this getter never
        // returns null; the gadget and quiver getters follow the same pattern.
        if (this.ammoInventory == null) {
            this.ammoInventory = new AmmoInventory();
        }

        return this.ammoInventory;
    }

    @Override
    public void setAmmoInventory(AmmoInventory ammoInventory) {
        // The field takes the passed reference directly; null is accepted and replaced on the next
        // getAmmoInventory call.
        this.ammoInventory = ammoInventory;
    }

    @Override
    public UtilityGadgetInventory getGadgetInventory() {
        if (this.utilityGadgetInventory == null) {
            this.utilityGadgetInventory = new UtilityGadgetInventory();
        }

        return this.utilityGadgetInventory;
    }

    @Override
    public void setGadgetInventory(UtilityGadgetInventory gadgetInventory) {
        this.utilityGadgetInventory = gadgetInventory;
    }

    @Override
    public QuiverInventory getQuiverInventory() {
        if (this.quiverInventory == null) {
            this.quiverInventory = new QuiverInventory();
        }

        return this.quiverInventory;
    }

    @Override
    public void setQuiverInventory(QuiverInventory quiverInventory) {
        this.quiverInventory = quiverInventory;
    }

    @Override
    public Bar getBar() {
        // Can return null after modifyBar(null), because unlike the inventory getters it does not
        // rebuild.
        return this.currentBar;
    }

    @Override
    public void modifyBar(Bar bar) {
        this.currentBar = bar;
    }

    @Inject(at = @At("HEAD"), method = "canBeHitByProjectile", cancellable = true)
    public void overrideProjectile(CallbackInfoReturnable<Boolean> cir) {
        // The cast goes through Object because the mixin class is not declared as a class_1297
        // subtype to the compiler.
        class_1297 entity = (class_1297) (Object) this;
        if (entity instanceof class_1657 playerEntity) {
            class_1799 armorStack = ThematicHelper.getArmorStack(playerEntity);

            // While bracelet_reflect is held, the player cannot be hit by projectiles. Each such
            // check also advances or resets reflect_amount, so calls are counted, not actual hits.
            if (armorStack != null && ThematicAbility.isHeldDown(armorStack, "bracelet_reflect")) {
                cir.setReturnValue(false);

                // The burst fires when the stored count is 49 or more, then resets to 1. Example:
                // starting from 1, the next 48 calls climb to 49, and the call after that fires.
                if (ThematicAbility.getInteger(armorStack, "reflect_amount") + 1 >= 50) {
                    ThematicAbility.storeInteger(armorStack, "reflect_amount", 1);
                    // Three status effects are applied, with durations of 240, 240 and 20 ticks
                    // and amplifiers of 20, 50 and 100.
                    playerEntity.method_6092(new class_1293(class_1294.field_5907, 240, 20));
                    playerEntity.method_6092(new class_1293(class_1294.field_5910, 240, 50));
                    playerEntity.method_6092(new class_1293(class_1294.field_5909, 20, 100));
                    playerEntity.method_23667(playerEntity.method_6058(), true);

                    // Only the x and z parts of the method_5720 vector are kept; the y added below
                    // is 0, so the push is purely horizontal.
                    double directionX = playerEntity.method_5720().field_1352;
                    double directionZ = playerEntity.method_5720().field_1350;

                    class_238 hit = playerEntity.method_5829().method_1009(8.0D, 8.0D, 8.0D);

                    List<class_1309> list = playerEntity.method_37908().method_18023(class_5575.method_31795(class_1309.class), hit, class_1309::method_5863);

                    list.forEach(hitEntity -> {
                        // The player is inside its own search box, so it is skipped. Every other
                        // entity found takes 75 damage from a source built with the player and
                        // gains five times the horizontal direction; facing along +x adds 5 to its
                        // x velocity.
                        if (hitEntity != playerEntity) {
                            hitEntity.method_5643(hitEntity.method_48923().method_48802(playerEntity), 75);
                            hitEntity.method_18799(hitEntity.method_18798().method_1031(directionX * 5, 0, directionZ * 5));
                            hitEntity.field_6007 = true;
                            hitEntity.field_6037 = true;
                        }
                    });
                } else {
                    ThematicAbility.increaseInteger(armorStack, "reflect_amount", 1);
                }
            }
        }
    }
}

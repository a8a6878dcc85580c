/*
 * A thrown trident projectile bound to a player owner; each tick it is discarded if its owner is
 * not a player. Once it has hit an entity or field_7576 passes 4, it flies back through blocks
 * toward the owner. A hit scales damage with the owner's duelist attack and the projectile's age,
 * applies bleed, puts the item on cooldown and can call lightning. The stored stack is saved under
 * Trident and is what the owner picks up.
 */
package bond.thematic.core.entity;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.registries.entity.ThematicThrowableEntity;
import bond.thematic.core.util.ThematicHelper;
import bond.thematic.core.weapon.AquamanTrident;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3966;

public class AquamanTridentEntity extends class_1665 implements GeoEntity {

    private final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);
    public int returnTimer;
    private AquamanTrident item;
    private boolean dealtDamage;
    /**
     * Starts as the empty stack, so a trident made without a stack saves and returns an empty
     * stack until NBT loading replaces it.
     */
    private class_1799 itemStack = class_1799.field_8037;
    private class_1309 shooter;

    protected AquamanTridentEntity(class_1299<? extends ThematicThrowableEntity> entityType, class_1937 world) {
        super((class_1299) entityType, world);
    }

    public AquamanTridentEntity(class_1937 world) {
        super(JL1.AQUAMAN_TRIDENT, world);
    }

    /**
     * The cast throws if the stack's item is not an AquamanTrident; method_7432 records the
     * shooter as owner, which every tick and hit check depends on.
     */
    public AquamanTridentEntity(class_1937 world, class_1799 stack, class_1309 shooter) {
        super(JL1.AQUAMAN_TRIDENT, world);
        this.item = (AquamanTrident) stack.method_7909();
        this.itemStack = stack;
        this.shooter = shooter;
        method_7432(shooter);
    }

    /**
     * Spawns a separate throwable built by item at the player's eye height minus 0.1, aimed along
     * the player's pitch and yaw at speed 4 with divergence 1. item must be set, so this needs the
     * stack constructor or loaded NBT.
     */
    public void throwTrident(class_1657 player, class_1799 itemStack) {
        class_1665 thrown = this.item.createThrowable(player.method_37908(), itemStack, player);
        thrown.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 4f, 1f);
        thrown.method_5814(player.method_23317(), player.method_23320() - 0.1d, player.method_23321());
        this.itemStack = itemStack;
        player.method_37908().method_8649(thrown);
    }

    @Override
    public void method_5773() {
        if(method_24921() == null || !(method_24921() instanceof class_1657)) {
            method_31472();
            return;
        }

        // More than 4 counted in field_7576 marks the trident as done, which starts the return
        // below.
        if (field_7576 > 4) {
            dealtDamage = true;
        }

        class_1297 owner = method_24921();
        if ((this.dealtDamage || method_7441()) && owner != null) {
            if (!this.isOwnerAlive()) {
                method_31472();
            } else {
                // Lets it pass through blocks on the way back.
                method_7433(true);
                class_243 vec3d = owner.method_33571().method_1020(method_19538());
                // Adds 7.5% of the height gap each tick: an owner whose eyes are 4 blocks higher
                // lifts it by 0.3.
                method_23327(method_23317(), method_23318() + vec3d.field_1351 * 0.015d * 5d, method_23321());
                if (method_37908().field_9236) {
                    field_5971 = method_23318();
                }

                double returnSpeed = 0.25d;
                // Keeps 95% of the old velocity and adds 0.25 toward the owner's eyes; with a
                // steady direction the speed settles where v = 0.95v + 0.25, which is 5 blocks per
                // tick.
                method_18799(method_18798().method_1021(0.95d).method_1019(vec3d.method_1029().method_1021(returnSpeed)));

                this.returnTimer++;
            }
        }

        // Runs after the steering so the parent's movement uses the adjusted velocity.
        super.method_5773();
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if(method_24921() == null || !(method_24921() instanceof class_1657 player)) {
            method_31472();
            return;
        }

        class_1297 hitEntity = entityHitResult.method_17782();
        // Example: a duelist attack of 4 and an age of 30 ticks give 2.5 × 4 + 3 = 13, or 19 with
        // the +6 bonus below.
        float damage = (float) (2.5 * ThematicHelper.getAttack(player, ThematicArmor.FIGHTING_TYPE.DUELIST)) + (float) this.field_6012 / 10.0f;
        class_1297 ownerEntity = method_24921();

        if (hitEntity.method_5869() || (ownerEntity != null && ownerEntity.method_5869())) {
            damage += 6.0f;
        }

        class_1282 damageSource = hitEntity.method_48923().method_48799(this, ownerEntity == null ? this : ownerEntity);
        // Set before the damage call, so the trident starts returning even when the hit is
        // rejected.
        this.dealtDamage = true;
        class_3414 soundEvent = class_3417.field_15213;
        if (hitEntity.method_5643(damageSource, damage)) {
            if (hitEntity instanceof class_1309 livingTarget) {
                // Bleed lasts 60 ticks at amplifier 6 and is applied only when the damage landed
                // on a living target.
                livingTarget.method_6092(new class_1293(EffectRegistry.BLEED, 60, 6));
                if (ownerEntity instanceof class_1309) {
                    class_1890.method_8210(livingTarget, ownerEntity);
                    class_1890.method_8213((class_1309) ownerEntity, livingTarget);
                }
                method_7450(livingTarget);

                if(method_24921() instanceof class_1657 playerEntity) {
                    // Puts the item on an 80-tick cooldown for the owner.
                    playerEntity.method_7357().method_7906(item, 80);
                }
            }
        }

        // Reverses and damps the velocity: (1, -0.5, 0) becomes (-0.01, 0.05, 0), so the trident
        // drops near the target.
        method_18799(method_18798().method_18805(-0.01d, -0.1d, -0.01d));
        float volume = 1.0f;
        // Lightning runs only in the server world and only when method_8311 holds at the target's
        // block position; it then swaps the sound and raises the volume to 5.
        if (method_37908() instanceof class_3218) {
            class_2338 blockPos = hitEntity.method_24515();
            if (method_37908().method_8311(blockPos)) {
                class_1538 lightningEntity = class_1299.field_6112.method_5883(method_37908());

                if (lightningEntity != null) {
                    lightningEntity.method_29495(class_243.method_24955(blockPos));
                    lightningEntity.method_6961(ownerEntity instanceof class_3222 ? (class_3222) ownerEntity : null);
                    method_37908().method_8649(lightningEntity);
                    soundEvent = class_3417.field_14896;
                    volume = 5.0f;
                }
            }
        }
        method_5783(soundEvent, volume, 1.0f);
    }

    private boolean isOwnerAlive() {
        class_1297 owner = method_24921();
        if (owner != null && owner.method_5805()) {
            // Server players for whom method_7325 holds count as not alive, which discards the
            // trident instead of returning it.
            return !(owner instanceof class_3222) || !owner.method_7325();
        }
        return false;
    }

    @Override
    public void method_5694(class_1657 player) {
        // Only the owner, or anyone when there is no owner, can trigger pickup by touch.
        if (method_34714(player) || method_24921() == null) {
            super.method_5694(player);
        }
    }

    @Override
    protected boolean method_34713(class_1657 player) {
        // Besides the parent's rule, the owner can take back a returning trident whenever the
        // stack fits into the inventory.
        return super.method_34713(player) || (method_7441() && method_34714(player) && player.method_31548().method_7394(method_7445()));
    }

    protected class_1799 method_7445() {
        return itemStack;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10566("Trident", itemStack.method_7953(new class_2487()));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Type 10 is the compound tag id; reading casts the item and throws if the saved stack
        // holds another item.
        if (nbt.method_10573("Trident", 10)) {
            itemStack = class_1799.method_7915(nbt.method_10562("Trident"));
            item = (AquamanTrident) itemStack.method_7909();
        }
    }

    public class_1799 getItemStack() {
        return itemStack;
    }

    public AquamanTrident getItem() {
        return item;
    }

    @Override
    protected float method_7436() {
        return 0.99F;
    }

    @Override
    public boolean method_5727(double cameraX, double cameraY, double cameraZ) {
        return true;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animatableInstanceCache;
    }
}

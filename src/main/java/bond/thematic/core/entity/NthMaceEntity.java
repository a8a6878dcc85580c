/*
 * Implements a thrown mace that flies out, strikes an entity and then homes back toward its owner,
 * animated through an AzureLib controller. throwMace spawns a separate projectile built by the
 * held NthMace item. Each tick chooses between the outgoing "throwing" animation and a homing
 * return, which starts once dealtDamage is set or method_7441 is true. An entity hit deals fixed
 * damage, applies a stun effect and sends an "ELECTRIC" particle packet for every position in a
 * circle around the impact. The carried stack lives in itemStack, is saved to NBT under "Mace" and
 * is the stack a pickup inserts.
 */
package bond.thematic.core.entity;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.ability.animations.WeaponAnimations;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.registries.entity.ThematicThrowableEntity;
import bond.thematic.core.util.GadgetUtil;
import bond.thematic.core.weapon.NthMace;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.object.PlayState;
import mod.azure.azurelib.network.AzureLibNetwork;
import mod.azure.azurelib.util.AzureLibUtil;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3966;

public class NthMaceEntity extends class_1665 implements GeoEntity {
    @SuppressWarnings("unused")
    private final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);
    public int returnTimer;
    /**
     * Set only by the three-argument constructor, and throwMace dereferences it, so throwMace
     * needs an instance built that way.
     */
    private NthMace item;
    private boolean dealtDamage;
    /**
     * Starts as the shared class_1799.field_8037 constant rather than null, so entities built by
     * the other constructors still have a stack for method_7445 and NBT saving.
     */
    private class_1799 itemStack = class_1799.field_8037;
    private class_1309 shooter;

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected NthMaceEntity(class_1299<? extends ThematicThrowableEntity> entityType, class_1937 world) {
        super((class_1299) entityType, world);
        // Every constructor registers with AzureLibNetwork so that triggerAnim calls made on this
        // entity are synced.
        AzureLibNetwork.registerSyncedAnimatable(this);
    }

    public NthMaceEntity(class_1937 world) {
        super(JL1.NTH_MACE, world);
        AzureLibNetwork.registerSyncedAnimatable(this);
    }

    public NthMaceEntity(class_1937 world, class_1799 stack, class_1309 shooter) {
        super(JL1.NTH_MACE, world);
        // Throws ClassCastException if the stack's item is not an NthMace.
        this.item = (NthMace) stack.method_7909();
        this.itemStack = stack;
        this.shooter = shooter;
        // The return logic and damage attribution later read this owner back through method_24921.
        this.method_7432(shooter);
        AzureLibNetwork.registerSyncedAnimatable(this);
    }

    public void throwMace(class_1657 player, class_1799 itemStack) {
        // Launches a new projectile from item.createThrowable, not this instance, using the
        // player's two rotation angles with 0.0, 2.5 and 1.5 as launch values, then places it 0.1
        // below the player's method_23320 height.
        class_1665 thrown = item.createThrowable(player.method_37908(), itemStack, player);
        thrown.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 2.5f, 1.5f);
        thrown.method_5814(player.method_23317(), player.method_23320() - 0.1, player.method_23321());
        // The stack is stored on this instance, while the spawned projectile is a different
        // object.
        this.itemStack = itemStack;
        player.method_37908().method_8649(thrown);
        // The animation is triggered only when field_9236 is false.
        if (!player.method_37908().field_9236) triggerAnim("mace_controller", "throwing");
    }

    /**
     * Sets up the homing return first, so the super call at the end runs with the adjusted
     * position and velocity already in place.
     */
    @Override
    public void method_5773() {
        // A field_7576 value of 5 or more counts as a hit, so the mace also comes back without
        // striking an entity.
        if (this.field_7576 > 4) this.dealtDamage = true;

        class_1297 entity = this.method_24921();
        // The homing branch needs a non-null owner, so an ownerless mace keeps the "throwing"
        // animation forever.
        if ((this.dealtDamage || this.method_7441()) && entity != null) {
            if (!this.isOwnerAlive()) {
                // With a dead or spectating owner, the stack is dropped 0.1 up only on the server
                // and only when field_7572 is class_1666.field_7593, and the entity is removed on
                // both sides either way.
                if (!this.method_37908().field_9236 && this.field_7572 == class_1665.class_1666.field_7593)
                    this.method_5699(this.method_7445(), 0.1f);

                this.method_31472();
            } else {
                triggerAnim("mace_controller", "idle");
                this.method_7433(true);
                // Vector from the mace to the owner's method_33571 point, not yet normalised, so
                // its length grows with distance.
                class_243 toOwner = entity.method_33571().method_1020(this.method_19538());

                double pullStrength = 0.2;
                double returnSpeedY = 0.015 * 4;

                // Moves y directly by 0.06 of the vertical gap: an owner 10 blocks higher lifts
                // the mace 0.6 this tick before velocity applies.
                this.method_23327(this.method_23317(), this.method_23318() + toOwner.field_1351 * returnSpeedY, this.method_23321());

                // Keeps the client's field_5971 equal to the y that was just set directly.
                if (this.method_37908().field_9236) this.field_5971 = this.method_23318();

                // New velocity is 0.95 of the old plus a 0.2-long unit step toward the owner; from
                // rest that gives speed 0.2, and repeated damping steadily turns the mace toward
                // its owner.
                this.method_18799(this.method_18798().method_1021(0.95).method_1019(toOwner.method_1029().method_1021(pullStrength)));
                this.returnTimer++;
            }
        } else {
            triggerAnim("mace_controller", "throwing");
        }

        super.method_5773();
    }


    // damage/hit effect
    @SuppressWarnings("unused")
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Damage is 20, raised to 26 when the target or owner satisfies method_5869.
        class_1297 entity = entityHitResult.method_17782();

        float damage = 20;
        class_1297 owner = this.method_24921();

        if (entity.method_5869() || owner != null && owner.method_5869()) damage += 6;

        // The mace is the direct source; the attacker is the owner, or the mace itself when there
        // is no owner.
        class_1282 damageSource = entity.method_48923().method_48799(this, owner == null ? this : owner);
        // Set before the damage call, so even a rejected hit starts the return on the next tick.
        this.dealtDamage = true;

        class_3414 soundEvent = class_3417.field_15213;
        if (entity.method_5643(damageSource, damage)) {
            if (entity instanceof class_1309) {
                if (owner instanceof class_1309) {
                    // Both class_1890 helpers run only when target and owner are both living
                    // entities.
                    class_1890.method_8210(((class_1309) entity), owner);
                    class_1890.method_8213((class_1309) owner, ((class_1309) entity));
                }

                this.method_7450(((class_1309) entity));
            }

            // Stun lasts 30 ticks at amplifier 0 and is applied only when method_5643 accepted the
            // damage.
            if (entity instanceof class_1309) {
                ((class_1309) entity).method_6092(new class_1293(EffectRegistry.STUN, 30, 0));
            }
        }

        // Reverses and nearly stops the mace: a velocity of (2, 0.5, 1) becomes (-0.02, -0.05,
        // -0.01).
        this.method_18799(this.method_18798().method_18805(-0.01, -0.1, -0.01));

        float soundVolume = 1.0f;

        // Particles and packets are produced only in a server world, because tracking-player
        // lookup needs a class_3218.
        if (this.method_37908() instanceof class_3218) {
            GadgetUtil.applyCircle(entityHitResult.method_17784(), 2).forEach(block -> {
                entity.method_37908().method_8494(class_2398.field_29644, block.method_10263(), block.method_10264(), block.method_10260(), 0.0, 1.0D, 0.0D);

                // A fresh buffer per circle position carries the position one block above it plus
                // the "ELECTRIC" tag, sent to each player tracking that position.
                class_2540 buf = PacketByteBufs.create();
                buf.method_10807(new class_2338(block.method_10263(), block.method_10264() + 1, block.method_10260()));
                buf.method_10814("ELECTRIC");
                for (class_3222 player : PlayerLookup.tracking(((class_3218) entity.method_37908()), block)) {
                    ServerPlayNetworking.send(player, JL1.PARTICLE, buf);
                }
            });

        }

        // The sound plays on every entity hit, whether or not damage was applied.
        method_5783(soundEvent, soundVolume, 1.0f);
    }

    /**
     * Counts as alive only with a non-null owner passing method_5805; a server player owner must
     * also fail method_7325, while any other owner type passes.
     */
    private boolean isOwnerAlive() {
        class_1297 entity = this.method_24921();
        if (entity != null && entity.method_5805()) return !(entity instanceof class_3222) || !entity.method_7325();
        else return false;
    }

    @Override
    public void method_5694(class_1657 player) {
        // Players other than the owner reach the base handling only when the mace has no owner.
        if (this.method_34714(player) || this.method_24921() == null) super.method_5694(player);
    }

    @Override
    protected boolean method_34713(class_1657 player) {
        // Besides the base rule, the owner can collect the stack once method_7441 is true, if
        // their inventory accepts it.
        return super.method_34713(player) || this.method_7441() && this.method_34714(player) && player.method_31548().method_7394(this.method_7445());
    }

    /**
     * Returns the stored stack itself, without copying it.
     */
    protected class_1799 method_7445() {
        return this.itemStack;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10566("Mace", this.itemStack.method_7953(new class_2487()));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Loads only when "Mace" holds a compound (type id 10); otherwise the current stack is
        // kept.
        if (nbt.method_10573("Mace", 10)) this.itemStack = class_1799.method_7915(nbt.method_10562("Mace"));
    }

    @Override
    protected float method_7436() {
        return 0.99f;
    }

    @Override
    public boolean method_5727(double cameraX, double cameraY, double cameraZ) {
        // Returns true for any camera position.
        return true;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The predicate always continues and defines no looping animation, so only the "idle" and
        // "throwing" triggers from the tick logic play.
        controllers.add(new AnimationController<>(this, "mace_controller", state -> PlayState.CONTINUE)
                .triggerableAnim("idle", WeaponAnimations.MACE_IDLE)
                .triggerableAnim("throwing", WeaponAnimations.MACE_THROWING)
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animatableInstanceCache;
    }

}

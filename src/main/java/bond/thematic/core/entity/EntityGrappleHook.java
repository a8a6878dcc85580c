/*
 * A hook projectile that, after striking a block or another entity, pulls its owner toward it each
 * tick until the owner is within one block, then removes itself. Three synced values hold its
 * state: the launcher item stack, an attached flag set by the hit handlers, and a whole-block hit
 * position. The hit handlers set the flag, and method_5773 reads it and calls grappleEntity. The
 * release paths in discardHook and method_5694 both clear the flag, pass the stored stack to
 * GrappleGun.destroyHook when it holds a GrappleGun, and discard the entity.
 */
package bond.thematic.core.entity;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.weapon.GrappleGun;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class EntityGrappleHook extends class_1665 implements GeoEntity {
    /**
     * Synced launcher stack, read on release so GrappleGun.destroyHook gets it; it stays the empty
     * default unless the three-argument constructor or setItemStack writes it.
     */
    private static final class_2940<class_1799> GRAPPLE_GUN = class_2945.method_12791(EntityGrappleHook.class, class_2943.field_13322);
    private static final class_2940<Boolean> ATTACHED = class_2945.method_12791(EntityGrappleHook.class, class_2943.field_13323);
    /**
     * Hit position stored as whole-block coordinates; the (int) casts truncate toward zero, so an
     * x of -2.7 becomes -2, not -3.
     */
    private static final class_2940<class_2338> HIT = class_2945.method_12791(EntityGrappleHook.class, class_2943.field_13324);
    private final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);

    /**
     * Leaves the tracked values at the defaults from method_5693; setItemStack can supply the
     * launcher stack afterwards.
     */
    public EntityGrappleHook(class_1937 world) {
        super(JL1.GRAPPLE_HOOK_ENTITY, world);
        this.method_5875(true);
        this.method_7438(0);
        this.field_7572 = class_1666.field_7593;
    }

    /**
     * Values written here replace the defaults registered in method_5693, so the hook starts
     * unattached with HIT at the shooter's truncated position.
     */
    public EntityGrappleHook(class_1309 livingEntity, class_1937 world, class_1799 grappleGun) {
        super(JL1.GRAPPLE_HOOK_ENTITY, livingEntity, world);
        this.field_7572 = class_1666.field_7593;
        this.method_5875(true);
        this.method_7438(0);
        this.method_7432(livingEntity);
        this.field_6011.method_12778(GRAPPLE_GUN, grappleGun);
        this.field_6011.method_12778(ATTACHED, false);
        this.field_6011.method_12778(HIT, new class_2338(new class_2382((int) livingEntity.method_19538().field_1352, (int) livingEntity.method_19538().field_1351, (int) livingEntity.method_19538().field_1350)));
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(GRAPPLE_GUN, class_1799.field_8037);
        this.field_6011.method_12784(ATTACHED, false);
        this.field_6011.method_12784(HIT, new class_2338(new class_2382((int) this.method_19538().field_1352, (int) this.method_19538().field_1351, (int) this.method_19538().field_1350)));
    }

    protected class_1799 method_7445() {
        return class_1799.field_8037;
    }

    @Override
    protected void method_7450(class_1309 target) {
        // The target is passed on, so GrappleGun.destroyHook runs with the target's world.
        discardHook(target);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // With no living owner there is nobody to pull, so the hook is discarded without calling
        // GrappleGun.destroyHook.
        if (this.method_24921() == null || !(this.method_24921() instanceof class_1309)) {
            this.method_31472();
            return;
        }
        class_1309 livingEntity = (class_1309) this.method_24921();
        // Sneaking pauses the pull while the hook stays attached and alive.
        if (!livingEntity.method_5715() && this.field_6011.method_12789(ATTACHED)) {
            grappleEntity(livingEntity);
        }
    }

    /**
     * Sets the owner's velocity to one tenth of the vector from owner to hook on every call; with
     * the hook 20 blocks ahead the owner moves 2 blocks per tick, slowing as the gap closes.
     */
    public void grappleEntity(class_1309 livingEntity) {
        livingEntity.method_18799(new class_243(livingEntity.method_23317() - this.method_23317(), livingEntity.method_23318() - this.method_23318(), livingEntity.method_23321() - this.method_23321()).method_1021(-0.1));
        // method_5858 gives a squared distance, so the release happens once the owner is inside
        // one block.
        if (livingEntity.method_5858(this) < 1) {
            discardHook(livingEntity);
        }
    }

    @Override
    public void method_7454(class_3966 entityHitResult) {
        // Hits on the owner, or with no entity, return early and leave the hook unattached.
        if (entityHitResult.method_17782() == null || entityHitResult.method_17782() == this.method_24921()) {
            return;
        }
        this.field_6011.method_12778(ATTACHED, true);
        this.field_6011.method_12778(HIT, new class_2338(new class_2382((int) entityHitResult.method_17782().method_19538().field_1352, (int) entityHitResult.method_17782().method_19538().field_1351, (int) entityHitResult.method_17782().method_19538().field_1350)));
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // Super runs first for the usual block-hit handling, then the hook is marked attached at
        // the struck block.
        super.method_24920(blockHitResult);
        this.field_6011.method_12778(ATTACHED, true);
        this.field_6011.method_12778(HIT, new class_2338(blockHitResult.method_17777()));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar animatableManager) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animatableInstanceCache;
    }

    public void setItemStack(class_1799 stack) {
        this.field_6011.method_12778(GRAPPLE_GUN, stack);
    }

    /**
     * Clears ATTACHED before discarding so the synced state no longer reads attached, and hands
     * the launcher stack to GrappleGun.destroyHook when it holds a GrappleGun.
     */
    public void discardHook(class_1309 entity) {
        class_1799 itemstack = this.field_6011.method_12789(GRAPPLE_GUN);
        this.field_6011.method_12778(ATTACHED, false);
        if ((itemstack.method_7909() instanceof GrappleGun)) {
            GrappleGun.destroyHook(entity.method_37908(), itemstack);
        }
        this.method_31472();
    }

    @Override
    public void method_5694(class_1657 player) {
        // Runs only on the server, only once the hook is in ground or in no-clip mode with its
        // shake counter at zero; method_34713 then limits retrieval to the owner, after which the
        // same steps as discardHook run.
        if (!this.method_37908().field_9236 && (this.field_7588 || this.method_7441()) && this.field_7574 <= 0) {
            if (this.method_34713(player)) {
                class_1799 itemstack = this.field_6011.method_12789(GRAPPLE_GUN);
                this.field_6011.method_12778(ATTACHED, false);
                if ((itemstack.method_7909() instanceof GrappleGun)) {
                    GrappleGun.destroyHook(player.method_37908(), itemstack);
                }
                this.method_31472();
            }
        }
    }

    @Override
    protected boolean method_34713(class_1657 player) {
        // Pickup is granted only to the owner, compared by identity.
        return player == this.method_24921();
    }
}

/*
 * Defines an explosive projectile that can detonate in two ways. On the server, once its owner's
 * method_5715 returns true, it explodes at its own position with power 2.5 and calls method_31472.
 * When method_7450 fires for a living target, it explodes at the target with power 1.5 and calls
 * method_31472. Both constructors call method_5875(true) and set damage to 1. The NBT and
 * method_5693 overrides only defer to the superclass.
 */
package bond.thematic.core.entity;

import bond.thematic.collections.jl.JL1;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

public class EntityExplosiveGel extends class_1665 implements GeoEntity {
    private final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);

    public EntityExplosiveGel(class_1937 world) {
        super(JL1.EXPLOSIVE_GEL_ENTITY, world);
        this.method_5875(true);
        this.method_7438(1);
    }

    public EntityExplosiveGel(class_1309 livingEntity, class_1937 world) {
        super(JL1.EXPLOSIVE_GEL_ENTITY, livingEntity, world);
        this.method_5875(true);
        this.method_7438(1);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
    }

    @Override
    protected class_1799 method_7445() {
        return class_1799.field_8037;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Runs only when method_8608 is false and an owner exists, after the superclass has run.
        if (!this.method_37908().method_8608() && this.method_24921() != null) {
            // The owner must be a class_1657, since it is cast without a check.
            class_1657 player = (class_1657) this.method_24921();
            if (player.method_5715()) {
                // This is checked on every call, so detonation happens on the first call where
                // method_5715 is true, using field_40891.
                this.method_37908().method_8437(this, this.method_19538().field_1352, this.method_19538().field_1351, this.method_19538().field_1350, 2.5F, class_1937.class_7867.field_40891);
                this.method_31472();
            }
        }
    }

    @Override
    protected void method_7450(class_1309 target) {
        // The explosion is sourced from the target, placed at the target's position in the
        // target's world, with power 1.5.
        target.method_37908().method_8437(target, target.method_19538().field_1352, target.method_19538().field_1351, target.method_19538().field_1350, 1.5F, class_1937.class_7867.field_40891);
        this.method_31472();
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animatableInstanceCache;
    }
}

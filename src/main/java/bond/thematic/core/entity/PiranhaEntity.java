/*
 * A mob animated through AzureLib: it registers one generic living controller and keeps its
 * animation state in a per-instance cache. The one-argument constructor uses JL1.TROPICAL_FISH as
 * its entity type. An owning player can be stored for it.
 */
package bond.thematic.core.entity;

import bond.thematic.collections.jl.JL1;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.constant.DefaultAnimations;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

// A biting fish that the aquatic army spawns for its owner and sets on a target.
public class PiranhaEntity extends class_1308 implements GeoEntity {
    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);
    /**
     * This is set only through setOwner and stays null until then.
     */
    private class_1657 owner = null;

    public PiranhaEntity(class_1299<? extends PiranhaEntity> type, class_1937 world) {
        super(type, world);
    }

    public PiranhaEntity(class_1937 world) {
        this(JL1.TROPICAL_FISH, world);
    }

    public static class_5132.class_5133 createFishAttributes() {
        // Starts from the mob defaults and overrides maximum health to 3 and attack damage to 2.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 3.0)
                .method_26868(class_5134.field_23721, 2.0);
    }

    public void setOwner(class_1657 owner) {
        this.owner = owner;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The generic living controller from AzureLib's defaults drives the idle and walk
        // animations.
        controllers.add(DefaultAnimations.genericLivingController(this));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // Returns the cache created once for this instance, not a new one on each call.
        return cache;
    }
}

// Stand-in for Animated Guns' GunItem: a gun item with rate of fire and magazine size; animations inert.
package net.elidhan.anim_guns.item;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;
import net.minecraft.class_1792;

public class GunItem extends class_1792 implements GeoItem {
    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);
    private final int rateOfFire;
    private final int magSize;

    public GunItem(class_1792.class_1793 settings, int rateOfFire, int magSize) {
        super(settings);
        this.rateOfFire = rateOfFire;
        this.magSize = magSize;
    }

    public int getRateOfFire() {
        return rateOfFire;
    }

    public int getMagSize() {
        return magSize;
    }

    /**
     * Registers no controller in this stub, so nothing animates; Animated Guns' GunItem adds its
     * own.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}

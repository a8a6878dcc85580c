/*
 * Spawns an animated class_1429 tied to a player owner. On each method_5773 call it damages every
 * other living entity within 9 of its bounds and flings it up and along the facing direction.
 * After field_6012 passes 10 it drags those flung entities down, and after 16 it removes itself.
 * The thrownEntities list links the two phases: an entity caught by the fling stays in the list,
 * so the downward pull still reaches it after it leaves the box.
 */
package bond.thematic.core.entity;

import bond.thematic.collections.jl.JL1;

import java.util.ArrayList;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;
import mod.azure.azurelib.core.object.PlayState;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_5575;

import org.jetbrains.annotations.Nullable;

public class TentacleEntity extends class_1429 implements GeoEntity {
    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);
    private final ArrayList<class_1309> thrownEntities = new ArrayList<>();
    /**
     * This stays null with the one- and two-argument constructors. The tick loop needs a non-null
     * owner, so such a tentacle hurts nothing.
     */
    private class_1657 owner = null;

    public TentacleEntity(class_1299<? extends class_1429> type, class_1937 level) {
        super(type, level);
    }

    public TentacleEntity(class_1937 world) {
        this(JL1.TENTACLE, world);
    }

    public TentacleEntity(class_1937 world, class_1657 player) {
        this(JL1.TENTACLE, world);
        this.owner = player;
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // There is one controller, whose state callback always continues; the "throw" animation
        // plays only when triggered by name.
        controllers.add(new AnimationController<>(this, "tentacle_controller", state -> PlayState.CONTINUE)
                .triggerableAnim("throw", RawAnimation.begin().thenPlay("animation.tentacle.throw")));
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.field_6012 > 16) this.method_31472();
        double directionX = this.method_5720().field_1352;
        double directionZ = this.method_5720().field_1350;
        // The search box is the entity's own bounds grown by 9 on each axis.
        class_238 hit = this.method_5829().method_1009(9, 9, 9);
        this.method_37908().method_18023(class_5575.method_31795(class_1309.class), hit, class_1309::method_5863)
                .forEach(entity -> {
                    if (entity != this && owner != null && owner != entity) {
                        entity.method_5643(entity.method_48923().method_48802(owner), 20);
                        // Each call adds 0.75 upward and 0.75 times the facing direction sideways,
                        // so the speed builds up for as long as the target stays in range.
                        entity.method_18799(entity.method_18798().method_1031(directionX * .75, .75, directionZ * .75));
                        entity.field_6007 = true;
                        entity.field_6037 = true;

                        // The contains check keeps each entity in the list once, so the downward
                        // pull hits it only once per call.
                        if (!this.thrownEntities.contains(entity)) this.thrownEntities.add(entity);
                    }
                });
        // While field_6012 is 11 to 16, every remembered entity gets -2 added to its vertical
        // speed on each call, even if it is no longer in the box. The list is never emptied.
        if (this.field_6012 > 10) thrownEntities.forEach(entity -> {
            entity.method_18799(entity.method_18798().method_1031(0, -2, 0));
            entity.field_6007 = true;
            entity.field_6037 = true;
        });
    }
}

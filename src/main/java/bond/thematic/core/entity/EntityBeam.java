/*
 * Defines a beam projectile whose damage grows with its age and whose block hits change blocks.
 * The shooter constructor stores damageModifier and the owner and sets field_7572; the world-only
 * constructor uses a modifier of 1. On an entity hit, a player owner deals field_6012 times
 * damageModifier, with a floor of 7 and method_5639(3) for non-player targets, and the beam then
 * calls method_5768. On a block hit, the server calls method_31472 and, if the owning player
 * passes method_7343 for that face, transforms the block. It then sends Base.PARTICLE with the hit
 * point to every player tracking that block.
 */
package bond.thematic.core.entity;

import bond.thematic.core.Base;
import bond.thematic.core.registries.block.BlockRegistry;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.util.AzureLibUtil;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1277;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2358;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3956;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4770;
import net.minecraft.class_5712;

public class EntityBeam extends class_1665 implements GeoEntity {
    /**
     * Multiplier on age-based damage. It is fixed at construction and is 1.0 when no shooter is
     * given.
     */
    private final float damageModifier;
    /**
     * Cache required by GeoEntity, created once per instance and handed out by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);

    public EntityBeam(class_1937 world) {
        super(Base.LASER_ENTITY, world);
        this.damageModifier = 1.0f;
    }

    public EntityBeam(class_1937 world, class_1309 shooter, float damageModifier) {
        super(Base.LASER_ENTITY, world);
        this.damageModifier = damageModifier;
        this.method_7432(shooter);
        this.field_7572 = class_1665.class_1666.field_7592;
    }


    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Only beams owned by a class_1657 deal damage; with any other owner, the call goes
        // straight to method_5768.
        if (this.method_24921() instanceof class_1657 player) {
            if (entityHitResult.method_17782() instanceof class_1657) {
                // Player targets take field_6012 * damageModifier with no floor, so age 4 with
                // modifier 1 deals 4.
                entityHitResult.method_17782().method_5643(entityHitResult.method_17782().method_48923().method_48802(player), (this.field_6012 * this.damageModifier));
            } else {
                float damage = this.field_6012 * this.damageModifier;
                // Other targets have a floor of 7. Age 4 with modifier 1 deals 7, while age 20
                // with modifier 0.5 deals 10; method_5639 is then called with 3.
                if (damage < 7) damage = 7;
                 entityHitResult.method_17782().method_5643(entityHitResult.method_17782().method_48923().method_48802(player), damage);
                 entityHitResult.method_17782().method_5639(3);
            }
        }
        method_5768();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // Velocity becomes the vector from the beam to the exact hit point. The position is then
        // pulled back 0.05 along that vector's normalized direction.
        class_243 toHit = blockHitResult.method_17784().method_1023(this.method_23317(), this.method_23318(), this.method_23321());
        this.method_18799(toHit);
        class_243 vec3d = toHit.method_1029().method_1021(0.05000000074505806D);
        this.method_23327(this.method_23317() - vec3d.field_1352, this.method_23318() - vec3d.field_1351, this.method_23321() - vec3d.field_1350);
        // field_7588, field_7574, method_7439 and method_7451 are set on both sides, before the
        // server-only block handling.
        this.field_7588 = true;
        this.field_7574 = 7;
        this.method_7439(false);
        this.method_7451((byte) 0);

        // Smelts, ignites or melts the block that was hit, then tells nearby players to show particles.
        if (!method_37908().field_9236) {
            // method_31472 is called first, before any block outcome is decided.
            this.method_31472();
            var pos = blockHitResult.method_17777();
            // The block changes only when the owner is a class_1657 and method_7343 allows it for
            // the hit position and face, given a class_1802.field_8162 stack.
            if (method_24921() instanceof class_1657 player && player.method_7343(pos, blockHitResult.method_17780(), new class_1799(class_1802.field_8162))) {
                var state = method_37908().method_8320(pos);
                // A one-item stack of the hit block is wrapped in class_1277 and looked up as a
                // class_3956.field_17546 recipe.
                var stack = new class_1799(state.method_26204());
                var smeltingRecipeOptional = method_37908()
                        .method_8433().method_8132(class_3956.field_17546, new class_1277(stack),
                                method_37908());
                if (smeltingRecipeOptional.isPresent()) {
                    var result = smeltingRecipeOptional.get().method_8110(method_37908().method_30349());
                    // If the recipe output is a class_1747, the block becomes that item's block in
                    // its default state. Otherwise the block becomes class_2246.field_10124 and
                    // the output item goes to method_5870 with count 1.
                    if (result.method_7909() instanceof class_1747 item) {
                        method_37908().method_8501(blockHitResult.method_17777(),
                                item.method_7711().method_9564()
                        );
                    } else {
                        method_37908().method_8501(blockHitResult.method_17777(),
                                class_2246.field_10124.method_9564()
                        );
                        method_5870(result.method_7909(), 1);
                    }
                } else {

                    // With no recipe, fire is placed on the neighbour in the hit face's direction
                    // when method_10195 accepts the state. It is set with flags 11, and game event
                    // field_28164 is emitted.
                    class_2358 fireBlock = (class_2358) class_2246.field_10036;
                    if (fireBlock.method_10195(state)) {
                        var lit = pos.method_10093(blockHitResult.method_17780());
                        class_2680 fireState = class_4770.method_24416(method_37908(), lit);
                        method_37908().method_8652(lit, fireState, 11);
                        method_37908().method_33596(player, class_5712.field_28164, pos);
                    } else if (this.isFuel(stack) && method_37908().method_8320(blockHitResult.method_17777().method_10069(0, 1, 0)).method_26204() == class_2246.field_10124) {
                        method_37908().method_8501(blockHitResult.method_17777().method_10069(0, 1, 0),
                                class_2246.field_10036.method_9564()
                        );
                    } else {
                        // Otherwise each check below runs against the same original state.
                        // field_10295 and field_10384 become field_10382, while
                        // BlockRegistry.ICY_BLOCK, field_10477 and field_10491 become field_10124,
                        // and any other block is left as it is.
                        if (state.method_26204().equals(class_2246.field_10295)) {
                            method_37908().method_8501(blockHitResult.method_17777(),
                                    class_2246.field_10382.method_9564()
                            );
                        }
                        if (state.method_26204().equals(class_2246.field_10384)) {
                            method_37908().method_8501(blockHitResult.method_17777(),
                                    class_2246.field_10382.method_9564()
                            );
                        }
                        if (state.method_26204().equals(BlockRegistry.ICY_BLOCK)) {
                            method_37908().method_8501(blockHitResult.method_17777(),
                                    class_2246.field_10124.method_9564()
                            );
                        }
                        if (state.method_26204().equals(class_2246.field_10477)) {
                            method_37908().method_8501(blockHitResult.method_17777(),
                                    class_2246.field_10124.method_9564()
                            );
                        }
                        if (state.method_26204().equals(class_2246.field_10491)) {
                            method_37908().method_8501(blockHitResult.method_17777(),
                                    class_2246.field_10124.method_9564()
                            );
                        }
                    }
                }
            }
            // This runs outside the owner and permission check, so tracking players receive the
            // hit point even when the block was left unchanged.
            var entities = PlayerLookup.tracking((class_3218) method_37908(), blockHitResult.method_17777());
            for (class_3222 trackingPlayer : entities) {
                class_2540 buf = PacketByteBufs.create();
                // The hit point is converted with method_46409 before method_49068 writes it into
                // the buffer.
                buf.method_49068(blockHitResult.method_17784().method_46409());
                ServerPlayNetworking.send(trackingPlayer, Base.PARTICLE, buf);
            }
        }
    }

    /**
     * Uses the same lookup as the block-hit path: true when any class_3956.field_17546 recipe
     * matches the stack.
     */
    protected boolean isSmeltable(class_1799 itemStack) {
        return method_37908().method_8433().method_8132(class_3956.field_17546, new class_1277(itemStack),
                method_37908()).isPresent();
    }

    /**
     * Delegates to class_2609.method_11195; the block-hit path uses it to decide whether to place
     * fire on top.
     */
    protected boolean isFuel(class_1799 itemStack) {
        return class_2609.method_11195(itemStack);
    }

    @Override
    protected class_3414 method_7440() {
        return class_3417.field_15045;
    }

    @Override
    protected class_1799 method_7445() {
        return new class_1799(class_1802.field_8162);
    }

    /**
     * No animation controllers are registered, so the cache carries no animations for this beam.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animatableInstanceCache;
    }
}

/*
 * A short-lived frost projectile: each tick it spawns a freeze particle on the client, and it is
 * discarded once older than 70 ticks. Striking a living entity other than its owner applies or
 * extends the FROZEN effect and deals speed-scaled damage. Striking a block discards it on the
 * server and, for a player owner, thickens an icy block or places a new one on top of the hit
 * block.
 */
package bond.thematic.core.entity;

import bond.thematic.core.Base;
import bond.thematic.core.block.BlockIcy;
import bond.thematic.core.registries.block.BlockRegistry;
import bond.thematic.core.registries.effect.EffectRegistry;
import bond.thematic.core.registries.particle.ParticleRegistry;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class FrostBreathEntity extends class_1665 {

    public FrostBreathEntity(class_1299<? extends FrostBreathEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public FrostBreathEntity(class_1937 world) {
        this(Base.FROST_BREATH_ENTITY_ENTITY_TYPE, world);
    }

    public FrostBreathEntity(class_1937 worldIn, class_1657 playerEntity, float damageModifier) {
        super(Base.FROST_BREATH_ENTITY_ENTITY_TYPE, worldIn);
        this.method_7432(playerEntity);
        this.field_7572 = class_1665.class_1666.field_7592;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if(this.method_37908().field_9236) {
            this.method_37908().method_8406(ParticleRegistry.FREEZE_PARTICLE, this.method_23317(), this.method_23318(), this.method_23321(), 0, 0, 0);
        }

        if(this.field_6012>70) {
            this.method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 ray) {
        float velocity = (float) this.method_18798().method_1033();
        // Damage is speed times method_7448, clamped to 0..4 and rounded up; a speed of 1.5 with
        // method_7448 of 2.0 gives 3.0 and so 3 damage, while any product above 4 still gives 4.
        int damage = class_3532.method_15384(class_3532.method_15350((double) velocity * this.method_7448(), 0.0D, 4.0D));

        // A miss, a missing target or owner, or a hit on the owner each discard the projectile
        // before any effect applies.
        if(ray.method_17783()== class_239.class_240.field_1333) {
            this.method_31472();
            return;
        }

        if(ray.method_17782()==null || this.method_24921()==null) {
            method_31472();
            return;
        }

        if(ray.method_17782() == this.method_24921()) {
            this.method_31472();
            return;
        }

        if(ray.method_17782() instanceof class_1309 livingEntity) {
            if(!livingEntity.equals(this.method_24921())) {
                // An existing FROZEN effect is applied again at its remaining duration plus 2
                // ticks, so repeated hits lengthen it slowly; a first hit gives 25 ticks.
                if (livingEntity.method_6059(EffectRegistry.FROZEN)) {
                    int duration = livingEntity.method_6112(EffectRegistry.FROZEN).method_5584();
                    livingEntity.method_6092(new class_1293(EffectRegistry.FROZEN, duration+2, 0));
                } else {
                    livingEntity.method_6092(new class_1293(EffectRegistry.FROZEN, 25, 0));
                }

                // The projectile is not discarded after a living hit in this method.
                livingEntity.method_5643(livingEntity.method_48923().method_48802((class_1657) this.method_24921()), damage);
            }
        }
    }

    @Override
    protected void method_24920(class_3965 result) {
        // Moves the projectile to the hit point and backs it off 0.05 blocks along the travel
        // direction, then marks it in ground with a shake of 7 and clears the critical flag and
        // pierce level.
        class_243 vector3d = result.method_17784().method_1023(this.method_23317(), this.method_23318(), this.method_23321());

        this.method_18799(vector3d);
        class_243 offset = vector3d.method_1029().method_1021((double)0.05F);
        this.method_23327(this.method_23317() - offset.field_1352, this.method_23318() - offset.field_1351, this.method_23321() - offset.field_1350);
        this.field_7588 = true;
        this.field_7574 = 7;
        this.method_7439(false);
        this.method_7451((byte)0);

        // Server only; the entity is discarded first and the block work below still runs in this
        // call.
        if(!this.method_37908().field_9236) {
            this.method_31472();

            class_2338 base = result.method_17777();

            if(this.method_24921() instanceof class_1657 player) {
                class_2680 state = this.method_37908().method_8320(base);

                // An icy block below 8 layers gains one layer and placement is skipped; a block at
                // 3 layers becomes 4, while one at 8 falls through to the block above.
                if(state.method_26204()== BlockRegistry.ICY_BLOCK && state.method_11654(BlockIcy.LAYERS)<8) {
                    this.method_37908().method_8501(base, state.method_11657(BlockIcy.LAYERS, state.method_11654(BlockIcy.LAYERS) + 1));
                    return;
                }

                base = base.method_10069(0, 1, 0);
                state = this.method_37908().method_8320(base);

                // A new icy block goes one block up, only where that position holds
                // class_2246.field_10124 and player.method_7343 accepts the position and facing
                // for an icy-block stack.
                if(state.method_26204() == class_2246.field_10124) {
                    if(player.method_7343(base, player.method_5735(), new class_1799(BlockRegistry.ICY_BLOCK))) {
                        this.method_37908().method_8501(base, BlockRegistry.ICY_BLOCK.method_9564());

                        if(state.method_26204()== BlockRegistry.ICY_BLOCK) {
                            this.method_37908().method_8501(base, state.method_11657(BlockIcy.LAYERS, 1));
                        }
                    }
                }
            }
        }
    }

    @Override
    protected class_1799 method_7445() {
        return new class_1799(class_1802.field_8162);
    }

    @Override
    public class_3414 method_7440() {
        return class_3417.field_27853;
    }
}

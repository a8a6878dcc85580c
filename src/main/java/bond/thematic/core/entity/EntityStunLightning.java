/*
 * A short burst of lightning that flashes one to three times and, on each server tick of a flash,
 * hits every living entity in a box around it for 1 damage plus stun and strong slowness effects.
 * ambientTick counts down within a flash and remainingActions counts the flashes left. The owner
 * stored through setOwner is left out of the targets and is named as the damage source.
 */
package bond.thematic.core.entity;

import bond.thematic.core.Base;
import bond.thematic.core.registries.effect.EffectRegistry;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5712;
import net.minecraft.class_8046;

import org.jetbrains.annotations.Nullable;

public class EntityStunLightning extends class_1538 implements class_8046 {
    private class_1309 cause;
    private int ambientTick;
    private int remainingActions;

    public EntityStunLightning(class_1937 world) {
        super(Base.STUN_LIGHTNING, world);
        this.field_5985 = true;
        this.ambientTick = 2;
        this.field_7186 = this.field_5974.method_43055();
        // Between 1 and 3 flashes, from nextInt(3) + 1.
        this.remainingActions = this.field_5974.method_43048(3) + 1;
    }

    @Nullable
    public class_1297 method_24921() {
        return this.cause;
    }

    public void setOwner(class_1309 owner) {
        this.cause = owner;
    }

    @Override
    public void method_5773() {
        // Calls method_5670 rather than super.method_5773, so the parent class's own tick logic is
        // skipped and the timing below replaces it.
        super.method_5670();
        // ambientTick equals 2 only on the first tick, since a restart sets it to 1; the client
        // plays the two sounds, the server emits the game event.
        if (this.ambientTick == 2) {
            if (this.method_37908().method_8608()) {
                this.method_37908().method_8486(this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14865, class_3419.field_15252, 10000.0F, 0.8F + this.field_5974.method_43057() * 0.2F, false);
                this.method_37908().method_8486(this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14956, class_3419.field_15252, 2.0F, 0.5F + this.field_5974.method_43057() * 0.2F, false);
            } else {
                this.method_32876(class_5712.field_28152);
            }
        }
        --this.ambientTick;
        if (this.ambientTick < 0) {
            if (this.remainingActions == 0) {
                this.method_31472();
            } else if (this.ambientTick < -this.field_5974.method_43048(10)) {
                --this.remainingActions;
                this.ambientTick = 1;
                this.field_7186 = this.field_5974.method_43055();
            }
        }
        // Damage and effects apply on every tick of a flash, so the 20-tick effects keep being
        // refreshed while it lasts.
        if (this.ambientTick >= 0) {
            if (!(this.method_37908() instanceof class_3218)) {
                this.method_37908().method_8509(2);
            } else {
                // The box spans 3 blocks each way horizontally and from 3 below to 9 above the
                // strike point.
                List<class_1297> list = this.method_37908().method_8333(this, new class_238(this.method_23317() - 3.0D, this.method_23318() - 3.0D, this.method_23321() - 3.0D, this.method_23317() + 3.0D, this.method_23318() + 6.0D + 3.0D, this.method_23321() + 3.0D), isTarget());
                for (class_1297 entity : list) {
                    if (entity instanceof class_1309) {
                        ((class_1309) entity).method_5643(entity.method_48923().method_48802((class_1657) this.cause), 1F);
                        ((class_1309) entity).method_6092(new class_1293(EffectRegistry.STUN, 20, 0));
                        ((class_1309) entity).method_6092(new class_1293(class_1294.field_5909, 20, 20));
                    }
                }
            }
        }
    }

    /**
     * With no owner every living entity matches; with an owner, the owner is skipped and only
     * entities passing method_5805 match.
     */
    public Predicate<? super class_1297> isTarget() {
        return entity -> {
            if (entity instanceof class_1309) {
                if (this.cause == null) {
                    return true;
                } else if (entity == this.cause) {
                    return false;
                } else {
                    return entity.method_5805();
                }
            }
            return false;
        };
    }
}

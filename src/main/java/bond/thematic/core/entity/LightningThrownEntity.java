/*
 * A thrown bolt whose damage grows with its age: hitting an entity while owned by a player deals
 * age times damageModifier, and any hit or an age above 50 ticks removes it through method_5768.
 * Its color parts are fixed at construction and exposed through getters, and seed is redrawn every
 * 5 ticks.
 */
package bond.thematic.core.entity;

import bond.thematic.core.Base;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class LightningThrownEntity extends class_1665 {
    private final float damageModifier;
    private final float red;
    private final float green;
    private final float blue;
    public long seed;

    /**
     * Gives white color, a modifier of 1.0 and no owner, so entity hits deal no damage.
     */
    public LightningThrownEntity(class_1937 worldIn) {
        super(Base.LIGHTNING_ENTITY, worldIn);
        this.damageModifier = 1.0F;
        this.seed = worldIn.field_9229.method_43055();
        this.red = 1F;
        this.green = 1F;
        this.blue = 1F;
    }

    public LightningThrownEntity(class_1937 worldIn, class_1309 throwerIn, float damageModifier, float red, float green, float blue) {
        super(Base.LIGHTNING_ENTITY, worldIn);
        this.damageModifier = damageModifier;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.method_7432(throwerIn);
        this.field_7572 = class_1666.field_7592;
        this.seed = worldIn.field_9229.method_43055();
    }

    @Override
    protected void method_7454(class_3966 ray) {
        if (this.method_24921() instanceof class_1657) {
            // A bolt hitting on its 12th tick with modifier 1.5 deals 18; a hit at age 0 deals
            // nothing.
            ray.method_17782().method_5643(ray.method_17782().method_48923().method_48802((class_1657) this.method_24921()), (float) this.field_6012 * this.damageModifier);
        }
        // Removal runs whether or not damage was dealt.
        this.method_5768();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        this.method_5768();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Gravity is switched off every tick, after the parent tick has run.
        this.method_5875(true);

        if (this.field_6012 % 5 == 0) {
            this.seed = this.method_37908().field_9229.method_43055();
        }

        if (this.field_6012 > 50) {
            this.method_5768();
        }
    }

    public float getRed() {
        return this.red;
    }

    public float getGreen() {
        return this.green;
    }

    public float getBlue() {
        return this.blue;
    }

    @Override
    protected class_1799 method_7445() {
        return new class_1799(class_1802.field_8162);
    }

    @Override
    protected class_3414 method_7440() {
        return class_3417.field_14865;
    }
}

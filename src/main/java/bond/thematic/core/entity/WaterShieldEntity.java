/*
 * A class_1665 entity that calls method_31472 as soon as field_6012 reaches 1. The file also holds
 * a static helper, drawCircle, that spawns class_2398.field_11232 particles around a flat circle
 * of a given radius.
 */
package bond.thematic.core.entity;

import bond.thematic.core.Base;

import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;

import org.jetbrains.annotations.Range;

public class WaterShieldEntity extends class_1665 {
    public WaterShieldEntity(class_1937 world) {
        super(Base.WATER_SHIELD, world);
    }

    public static void drawCircle(class_1937 world, double originX, double originY, double originZ, double rad, @Range(from = 4, to = 360) int segments) {
        // segments is clamped to 4..360 whatever the annotation says. Each step adds 360/segments
        // and truncates the sum to int. With 7 segments this gives points at 0, 51, 102, 153, 204,
        // 255, 306 and 357 degrees (eight points); the final min() step then lands exactly on 360.
        segments = class_3532.method_15340(segments, 4, 360);
        for (int i = 0; i < 360; i += Math.min(360.0 / segments, 360 - i)) {
            double radians = Math.toRadians(i);
            // Sine goes to x and cosine to z, so angle 0 sits at originZ + rad and every point is
            // at originY.
            double sin = Math.sin(radians) * rad;
            double cos = Math.cos(radians) * rad;

            world.method_8406(
                    class_2398.field_11232,
                    originX + sin, originY, originZ + cos,
                    0, 0, 0
            );
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.field_6012 >= 1) this.method_31472();
        class_243 center = this.method_19538();
        center.method_1031(0, 5, 0);
        if (this.method_37908().method_8608()) {
            for (float i = 0.5F; i <= 1.0F; i += 0.1f) {
            }
        }
    }

    protected class_1799 method_7445() {
        return new class_1799(class_1802.field_8162);
    }

    protected class_3414 method_7440() {
        return class_3417.field_14591;
    }
}

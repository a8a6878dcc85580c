// Stand-in for Minecraft's HungerManager (class_1702): food, saturation, exhaustion; vanilla update (natural regen and starving).
package net.minecraft;

public class class_1702 {
    private int field_7756 = 20;
    private float field_7753 = 5.0f;
    private float field_7752;
    private int field_7755;
    private int field_7754 = 20;

    public void method_7585(int food, float saturationModifier) {
        this.field_7756 = Math.min(food + this.field_7756, 20);
        this.field_7753 = Math.min(this.field_7753 + (float) food * saturationModifier * 2.0f, (float) this.field_7756);
    }

    public void method_7579(class_1792 item, class_1799 stack) {
        if (item.method_19263()) {
            class_4174 food = item.method_19264();
            this.method_7585(food.method_19230(), food.method_19231());
        }
    }

    public boolean method_7587() {
        return this.field_7756 < 20;
    }

    /**
     * Starving here harms only above 10 health whatever the difficulty, and there is no fast
     * healing from saturation or natural-regeneration rule check, unlike Minecraft.
     */
    public void method_7588(class_1657 player) {
        this.field_7754 = this.field_7756;
        if (this.field_7752 > 4.0f) {
            this.field_7752 -= 4.0f;
            if (this.field_7753 > 0.0f) {
                this.field_7753 = Math.max(this.field_7753 - 1.0f, 0.0f);
            } else {
                this.field_7756 = Math.max(this.field_7756 - 1, 0);
            }
        }
        if (this.field_7756 >= 18 && player.method_6032() < player.method_6063()) {
            this.field_7755++;
            if (this.field_7755 >= 80) {
                player.method_6025(1.0f);
                this.method_7583(6.0f);
                this.field_7755 = 0;
            }
        } else if (this.field_7756 <= 0) {
            this.field_7755++;
            if (this.field_7755 >= 80) {
                if (player.method_6032() > 10.0f) {
                    player.method_5643(player.method_48923().method_48825(), 1.0f);
                }
                this.field_7755 = 0;
            }
        } else {
            this.field_7755 = 0;
        }
    }

    public void method_7583(float exhaustion) {
        this.field_7752 = Math.min(this.field_7752 + exhaustion, 40.0f);
    }

    public int method_7586() {
        return field_7756;
    }
}

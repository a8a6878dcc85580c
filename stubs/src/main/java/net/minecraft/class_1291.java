// Stand-in for Minecraft's StatusEffect (class_1291): vanilla update/instant effects for the few effects that have them.
package net.minecraft;

public class class_1291 {
    /**
     * The category and color are dropped, while Minecraft stores them.
     */
    public class_1291(class_4081 category, int color) {
    }

    public void method_5572(class_1309 entity, int amplifier) {
        if (this == class_1294.field_5924) {
            if (entity.method_6032() < entity.method_6063()) {
                entity.method_6025(1.0f);
            }
        } else if (this == class_1294.field_5899) {
            if (entity.method_6032() > 1.0f) {
                entity.method_5643(entity.method_48923().method_48831(), 1.0f);
            }
        } else if (this == class_1294.field_5920) {
            entity.method_5643(entity.method_48923().method_48832(), 1.0f);
        } else if (this == class_1294.field_5903 && entity instanceof class_1657 player) {
            player.method_7322(0.005f * (amplifier + 1));
        } else if (this == class_1294.field_5922 && entity instanceof class_1657 player) {
            if (!entity.method_37908().field_9236) {
                player.method_7344().method_7585(amplifier + 1, 1.0f);
            }
        } else if (this == class_1294.field_5915 || this == class_1294.field_5921) {
            this.method_5564(null, null, entity, amplifier, 1.0);
        }
    }

    /**
     * Undead targets get no inversion, and the source and attacker go unused. Minecraft swaps
     * healing and harming for undead targets and uses indirect magic damage when given a source.
     */
    public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier, double proximity) {
        int amount = (int) (proximity * (double) (4 << amplifier) + 0.5);
        if (this == class_1294.field_5915) {
            target.method_6025((float) amount);
        } else if (this == class_1294.field_5921) {
            target.method_5643(target.method_48923().method_48831(), (float) (6 << amplifier) * (float) proximity);
        }
    }

    public boolean method_5552(int duration, int amplifier) {
        int interval;
        if (this == class_1294.field_5924) {
            interval = 50 >> amplifier;
        } else if (this == class_1294.field_5899) {
            interval = 25 >> amplifier;
        } else if (this == class_1294.field_5920) {
            interval = 40 >> amplifier;
        } else if (this == class_1294.field_5915 || this == class_1294.field_5921) {
            return duration >= 1;
        } else {
            return this == class_1294.field_5903 || this == class_1294.field_5922;
        }
        return interval <= 0 || duration % interval == 0;
    }
}

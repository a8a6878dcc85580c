// Stand-in for Minecraft's FoodComponent (class_4174): hunger, saturation, flags and effects.
package net.minecraft;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_4174 {
    private final int hunger;
    private final float saturationModifier;
    private final boolean alwaysEdible;
    private final boolean snack;
    /**
     * Each entry pairs an effect with its chance, where vanilla uses a Pair.
     */
    private final List<Map.Entry<class_1293, Float>> effects;

    class_4174(int hunger, float saturationModifier, boolean alwaysEdible, boolean snack, List<Map.Entry<class_1293, Float>> effects) {
        this.hunger = hunger;
        this.saturationModifier = saturationModifier;
        this.alwaysEdible = alwaysEdible;
        this.snack = snack;
        this.effects = effects;
    }

    public int method_19230() { return hunger; }

    public float method_19231() { return saturationModifier; }

    public boolean method_19233() { return alwaysEdible; }

    public boolean method_19234() { return snack; }

    public List<Map.Entry<class_1293, Float>> method_19235() { return effects; }

    public static class class_4175 {
        private int hunger;
        private float saturationModifier;
        private boolean alwaysEdible;
        private boolean snack;
        private final List<Map.Entry<class_1293, Float>> effects = new ArrayList<>();

        public class_4175 method_19238(int hunger) {
            this.hunger = hunger;
            return this;
        }

        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public class_4175 method_19240() {
            this.alwaysEdible = true;
            return this;
        }

        public class_4175 method_19241() {
            this.snack = true;
            return this;
        }

        public class_4175 method_19239(class_1293 effect, float chance) {
            effects.add(new AbstractMap.SimpleEntry<>(effect, chance));
            return this;
        }

        public class_4174 method_19242() {
            return new class_4174(hunger, saturationModifier, alwaysEdible, snack, effects);
        }
    }
}

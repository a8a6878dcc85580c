// Stand-in for Minecraft's DefaultAttributeContainer (class_5132): base values per attribute, built by class_5133.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_1320, Double> instances;

    public class_5132(Map<class_1320, Double> instances) {
        this.instances = instances;
    }

    public boolean method_27310(class_1320 attribute) {
        return instances.containsKey(attribute);
    }

    /**
     * Falls back to the attribute's own default; the game throws IllegalArgumentException for an
     * attribute not in the container.
     */
    public double method_26864(class_1320 attribute) {
        Double base = instances.get(attribute);
        return base != null ? base : attribute.method_6169();
    }

    public static class_5133 method_26861() {
        return new class_5133();
    }

    public static class class_5133 {
        private final Map<class_1320, Double> instances = new HashMap<>();

        public class_5133 method_26867(class_1320 attribute) {
            instances.put(attribute, attribute.method_6169());
            return this;
        }

        public class_5133 method_26868(class_1320 attribute, double baseValue) {
            instances.put(attribute, baseValue);
            return this;
        }

        public class_5132 method_26866() {
            return new class_5132(new HashMap<>(instances));
        }
    }
}

// Stand-in for Minecraft's AttributeContainer (class_5131): base values from the defaults plus modifiers, computed as vanilla (add, multiply base, multiply total).
package net.minecraft;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import java.util.Map;

public class class_5131 {
    private final class_5132 fallback;
    private final Multimap<class_1320, class_1322> modifiers = ArrayListMultimap.create();

    public class_5131(class_5132 defaultAttributes) {
        this.fallback = defaultAttributes;
    }

    /**
     * An attribute missing from the defaults takes its own default through the fallback here; the
     * game's fallback throws IllegalArgumentException instead.
     */
    public double method_26852(class_1320 attribute) {
        double d = fallback.method_26864(attribute);
        for (class_1322 m : modifiers.get(attribute)) {
            if (m.method_6182() == class_1322.class_1323.field_6328) {
                d += m.method_6186();
            }
        }
        double e = d;
        for (class_1322 m : modifiers.get(attribute)) {
            if (m.method_6182() == class_1322.class_1323.field_6330) {
                e += d * m.method_6186();
            }
        }
        for (class_1322 m : modifiers.get(attribute)) {
            if (m.method_6182() == class_1322.class_1323.field_6331) {
                e *= 1.0 + m.method_6186();
            }
        }
        return attribute.method_6165(e);
    }

    public void method_26854(Multimap<class_1320, class_1322> attributeModifiers) {
        for (Map.Entry<class_1320, class_1322> entry : attributeModifiers.entries()) {
            if (fallback.method_27310(entry.getKey())) {
                modifiers.remove(entry.getKey(), entry.getValue());
                modifiers.put(entry.getKey(), entry.getValue());
            }
        }
    }
}

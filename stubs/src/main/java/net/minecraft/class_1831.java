// Stand-in for Minecraft's ToolItem (class_1831): a tool material plus main-hand attack modifiers (as MiningToolItem/SwordItem).
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

public class class_1831 extends class_1792 {
    private final Multimap<class_1320, class_1322> modifiers;

    protected class_1831(class_1832 material, float attackDamage, float attackSpeed, class_1793 settings) {
        // Replaces any durability in settings; vanilla applies the material durability only when
        // none is set.
        super(settings.method_7895(material.method_8025()));
        this.modifiers = ImmutableMultimap.of(
            class_5134.field_23721, new class_1322(field_8006, "Tool modifier", attackDamage + material.method_8028(), class_1322.class_1323.field_6328),
            class_5134.field_23723, new class_1322(field_8001, "Tool modifier", attackSpeed, class_1322.class_1323.field_6328));
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? modifiers : super.method_7844(slot);
    }
}

// Stand-in for Minecraft's TargetPredicate (class_4051): the default predicate accepts living, non-spectator targets other than the tester.
package net.minecraft;

public class class_4051 {
    public static final class_4051 field_18092 = new class_4051();

    public boolean method_18419(class_1309 tester, class_1309 target) {
        return tester != target && target.method_5805() && !target.method_7325();
    }
}

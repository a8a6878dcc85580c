// Stand-in for Minecraft's GameEvent (class_5712): distinct constants (the ones the mod names); events are inert.
package net.minecraft;

/**
 * Unlike vanilla's game events, these constants carry no id or range and are not registered.
 */
public class class_5712 {
    public static final class_5712 field_28152 = new class_5712();
    public static final class_5712 field_28162 = new class_5712();
    public static final class_5712 field_28164 = new class_5712();
    public static final class_5712 field_28736 = new class_5712();

    public static final class class_7397 {
        private final class_1297 sourceEntity;
        private final class_2680 affectedState;

        public class_7397(class_1297 sourceEntity, class_2680 affectedState) {
            this.sourceEntity = sourceEntity;
            this.affectedState = affectedState;
        }

        public static class_7397 method_43286(class_1297 sourceEntity, class_2680 affectedState) {
            return new class_7397(sourceEntity, affectedState);
        }
    }
}

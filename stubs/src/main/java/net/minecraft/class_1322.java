// Stand-in for Minecraft's EntityAttributeModifier (class_1322): name, amount and operation.
package net.minecraft;

import java.util.UUID;

public class class_1322 {
    private final String name;
    private final double amount;
    private final class_1323 operation;

    public class_1322(String name, double amount, class_1323 operation) {
        this(UUID.randomUUID(), name, amount, operation);
    }

    /**
     * The UUID is dropped here, while Minecraft's modifier keeps it as its id.
     */
    public class_1322(UUID uuid, String name, double amount, class_1323 operation) {
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public double method_6186() {
        return amount;
    }

    public class_1323 method_6182() {
        return operation;
    }

    public static enum class_1323 {
        field_6328(0), field_6330(1), field_6331(2);

        private final int id;

        class_1323(int id) {
            this.id = id;
        }

        public int method_6191() {
            return id;
        }

        public static class_1323 method_6190(int id) {
            if (id < 0 || id >= values().length) {
                throw new IllegalArgumentException("No operation with value " + id);
            }
            return values()[id];
        }
    }
}

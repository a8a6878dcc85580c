// Stand-in for Minecraft's ItemGroup (class_1761): a creative tab; its display is inert.
package net.minecraft;

import java.util.function.Supplier;

public class class_1761 {
    public record class_8128() {
    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public static class class_7913 {
        public class_7913 method_47321(class_2561 displayName) { return this; }

        public class_7913 method_47320(Supplier<class_1799> iconSupplier) { return this; }

        public class_7913 method_47317(class_7914 entryCollector) { return this; }

        public class_1761 method_47324() { return new class_1761(); }
    }
}

// Stand-in for Minecraft's BlockEntityRendererFactories (class_5616): block entity rendering is inert.
package net.minecraft;

import java.util.function.Function;

public class class_5616 {
    public static <T extends class_2586> void method_32144(class_2591<? extends T> type, Function<Object, ?> factory) {
    }
}

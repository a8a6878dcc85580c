// Stand-in for Minecraft's BufferBuilderStorage (class_4599): every provider hands out one inert buffer.
package net.minecraft;

public class class_4599 {
    private final class_287 buffer = new class_287();
    private final class_4597 provider = layer -> buffer;

    public class_4597 method_23000() {
        return provider;
    }

    public class_4597 method_23001() {
        return provider;
    }

    public class_4597 method_23003() {
        return provider;
    }
}

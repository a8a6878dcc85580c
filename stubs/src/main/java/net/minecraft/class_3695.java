// Stand-in for Minecraft's Profiler (class_3695): inert sections.
package net.minecraft;

public interface class_3695 {
    default void method_15396(String location) {
    }

    default void method_15407() {
    }

    default void method_15405(String location) {
    }
}

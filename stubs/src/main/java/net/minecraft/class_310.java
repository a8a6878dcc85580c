// Stand-in for Minecraft's MinecraftClient (class_310): one instance holding the client state; no window, no render loop.
package net.minecraft;

import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

public class class_310 {
    private static class_310 field_1700;
    @Nullable public class_746 field_1724;
    @Nullable public class_638 field_1687;
    @Nullable public class_636 field_1761;
    @Nullable public class_239 field_1765;
    @Nullable public class_437 field_1755;
    @Nullable public MinecraftServer field_1766;
    public final class_315 field_1690 = new class_315();
    public final class_312 field_1729 = new class_312();
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773 = new class_757(this);
    public final class_329 field_1705;
    private final class_1041 window = new class_1041();
    private final class_4599 bufferBuilders = new class_4599();
    private final class_3695 profiler = new class_3695() {
        public void method_15396(String location) {
        }

        public void method_15405(String location) {
        }

        public void method_15407() {
        }
    };

    public class_310() {
        field_1700 = this;
        this.field_1705 = new class_329(this, new class_918());
        this.field_1761 = new class_636(this);
    }

    public static class_310 method_1551() {
        return field_1700;
    }

    public void method_1507(@Nullable class_437 screen) {
        // The old screen's removed hook is not called, unlike vanilla.
        this.field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, window.method_4486(), window.method_4502());
        }
    }

    public void method_1574() {
        if (this.field_1755 != null) this.field_1755.method_25393();
        if (this.field_1687 != null) this.field_1687.method_18116();
    }

    @Nullable
    public MinecraftServer method_1576() {
        return field_1766;
    }

    /**
     * Runs at once; vanilla queues the task when called off the client thread.
     */
    public void execute(Runnable task) {
        task.run();
    }

    /**
     * Fixed at 1, unlike vanilla, which returns the frame's partial tick.
     */
    public float method_1488() {
        return 1.0F;
    }

    public class_3695 method_16011() {
        return profiler;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_4599 method_22940() {
        return bufferBuilders;
    }

    public boolean method_27022(class_1297 entity) {
        return entity.method_5851();
    }
}

// Stand-in for Minecraft's ItemGroup (class_1761): a creative tab that keeps its name, icon and the entries it shows; no drawing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> iconSupplier;
    private final class_7914 entryCollector;
    private class_1799 icon;
    private List<class_1799> displayStacks = new ArrayList<>();

    class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
        this.displayName = displayName;
        this.iconSupplier = iconSupplier;
        this.entryCollector = entryCollector;
    }

    public class_1799 method_7747() {
        if (icon == null) icon = iconSupplier.get();
        return icon;
    }

    public List<class_1799> method_47313() { return displayStacks; }

    // updateEntries, as the creative inventory runs it on opening: the collector, then (Fabric API) the group's modify-entries event.
    public void method_47306(class_8128 displayContext) {
        // Only the display list is refilled here; vanilla also builds a separate search-tab list
        // from the same collector.
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        entryCollector.accept(displayContext, item -> {
            class_1799 stack = new class_1799(item);
            if (entries.stacks.stream().anyMatch(s -> class_1799.method_31577(s, stack))) {
                throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab: " + displayName.getString());
            }
            entries.stacks.add(stack);
        });
        class_2960 id = class_7923.field_44687.method_10221(this);
        ItemGroupEvents.modifyEntriesEvent(class_5321.method_29179(class_5321.method_29180(new class_2960("item_group")), id)).invoker().modifyEntries(entries);
        displayStacks = entries.stacks;
    }

    /**
     * Empty here, whereas vanilla's display context carries the enabled features and other data
     * that collectors read.
     */
    public record class_8128() {
    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43473();
        private Supplier<class_1799> iconSupplier = () -> class_1799.field_8037;
        private class_7914 entryCollector = (displayContext, entries) -> {
        };

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            this.iconSupplier = iconSupplier;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() { return new class_1761(displayName, iconSupplier, entryCollector); }
    }
}

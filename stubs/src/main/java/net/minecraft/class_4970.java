// Stand-in for Minecraft's AbstractBlock (class_4970): settings and the overridable block behaviour, plain defaults.
package net.minecraft;

import java.util.Map;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    public class_4970(class_2251 settings) {
        this.field_23155 = settings;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_265.FULL;
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }

    public class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); }

    // Settings: the builder methods return this, as vanilla's do.
    public static class class_2251 {
        float hardness;
        boolean opaque = true;
        boolean toolRequired;
        float jumpVelocityMultiplier = 1.0F;

        public class_2251() {
        }

        public static class_2251 method_9630(class_4970 block) {
            // Copies only these four settings; vanilla copies every setting of the source block.
            class_2251 s = new class_2251(), o = block.field_23155;
            s.hardness = o.hardness;
            s.opaque = o.opaque;
            s.toolRequired = o.toolRequired;
            s.jumpVelocityMultiplier = o.jumpVelocityMultiplier;
            return s;
        }

        public class_2251 method_22488() {
            opaque = false;
            return this;
        }

        public class_2251 method_36557(float hardness) {
            this.hardness = hardness;
            return this;
        }

        public class_2251 method_29292() {
            toolRequired = true;
            return this;
        }
    }

    // AbstractBlockState: the block plus its property values; with(...) returns the canonical state.
    public abstract static class class_4971 {
        protected final class_2248 owner;
        final Map<class_2769<?>, Comparable<?>> entries;

        protected class_4971(class_2248 owner, Map<class_2769<?>, Comparable<?>> entries) {
            this.owner = owner;
            this.entries = entries;
        }

        public class_2248 method_26204() { return owner; }

        public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
            Comparable<?> v = entries.get(property);
            if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
            return property.method_11902().cast(v);
        }

        public class_3610 method_26227() { return owner.method_9545((class_2680) this); }

        /**
         * Air here means exactly field_10124; vanilla reads a per-block air flag set in the
         * settings.
         */
        public boolean method_26215() { return owner == class_2246.field_10124; }

        /**
         * Any non-air state is solid here; vanilla asks the settings' solid-block predicate with
         * world and position.
         */
        public boolean method_26212(class_1922 world, class_2338 pos) { return !method_26215(); }

        /**
         * Vanilla tests that side of the block's shape; here any non-air state passes.
         */
        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) { return !method_26215(); }

        public boolean method_26184(class_4538 world, class_2338 pos) { return owner.method_9558((class_2680) this, world, pos); }

        public class_2680 method_26186(class_2470 rotation) { return owner.method_9598((class_2680) this, rotation); }

        @Override
        public String toString() { return owner + (entries.isEmpty() ? "" : entries.toString()); }
    }
}

/*
 * Defines a plain entity that calls method_5650 with field_26999 once field_6012 passes 400. It
 * reads and writes no NBT data of its own.
 */
package bond.thematic.core.entity;

import bond.thematic.core.Base;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2945;

public class EntityFootprint extends class_1297 {
    public class_2945 dataTracker = new class_2945(this);

    public EntityFootprint(class_1937 world) {
        super(Base.FOOTPRINT_ENTITY, world);
    }

    /**
     * The owner argument is ignored, so this builds the same entity as the world-only constructor.
     */
    public EntityFootprint(class_1937 world, class_1297 owner) {
        super(Base.FOOTPRINT_ENTITY, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Checked after the superclass runs, so removal happens on the first call where field_6012
        // exceeds 400.
        if (field_6012 > 400) {
            this.method_5650(class_1297.class_5529.field_26999);
        }
    }

    @Override
    protected void method_5693() {
    }

    /**
     * Both NBT overrides are empty: nothing extra is read or written, and the superclass is not
     * called.
     */
    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }
}

package bond.thematic.core.entity;

import bond.thematic.collections.jl.JL1;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_5132;

public class PiranhaEntity extends class_1308 {
    private class_1657 owner;

    public PiranhaEntity(class_1299<? extends PiranhaEntity> type, class_1937 world) {
        super(type, world);
    }

    public PiranhaEntity(class_1937 world) {
        this(JL1.TROPICAL_FISH, world);
    }

    public static class_5132.class_5133 createFishAttributes() {
        return class_1308.method_26828();
    }

    public void setOwner(class_1657 owner) {
        this.owner = owner;
    }
}

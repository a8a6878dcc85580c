// Stand-in for Minecraft's EntityVelocityUpdateS2CPacket (class_2743): plain data holder (entity id, velocity).
package net.minecraft;

public class class_2743 implements class_2596<Object> {
    private final int id;
    private final class_243 velocity;

    public class_2743(class_1297 entity) {
        this.id = entity.method_5628();
        this.velocity = entity.method_18798();
    }

    public int method_11818() {
        return id;
    }

    public class_243 velocity() {
        return velocity;
    }
}

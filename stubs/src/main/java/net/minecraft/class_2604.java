// Stand-in for Minecraft's EntitySpawnS2CPacket (class_2604): plain data holder (entity id, position, velocity).
package net.minecraft;

public class class_2604 implements class_2596<Object> {
    private final int id;
    private final double x, y, z;
    private final double velocityX, velocityY, velocityZ;

    public class_2604(class_1297 entity) {
        this.id = entity.method_5628();
        this.x = entity.method_23317();
        this.y = entity.method_23318();
        this.z = entity.method_23321();
        class_243 v = entity.method_18798();
        this.velocityX = v.field_1352;
        this.velocityY = v.field_1351;
        this.velocityZ = v.field_1350;
    }

    public int method_11167() {
        return id;
    }

    public double method_11175() {
        return x;
    }

    public double method_11174() {
        return y;
    }

    public double method_11176() {
        return z;
    }

    public double method_11170() {
        return velocityX;
    }

    public double method_11172() {
        return velocityY;
    }

    public double method_11173() {
        return velocityZ;
    }
}

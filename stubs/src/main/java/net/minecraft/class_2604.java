// Stand-in for Minecraft's EntitySpawnS2CPacket (class_2604): plain data holder (velocity).
package net.minecraft;

public class class_2604 implements class_2596<Object> {
    private final double velocityX, velocityY, velocityZ;

    /**
     * Keeps raw velocity; Minecraft clamps and quantizes it.
     */
    public class_2604(class_1297 entity) {
        class_243 v = entity.method_18798();
        this.velocityX = v.field_1352;
        this.velocityY = v.field_1351;
        this.velocityZ = v.field_1350;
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

// Stand-in for Minecraft's AnimalEntity (class_1429): movement speed holder, no AI.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    private float movementSpeed;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    public void method_6125(float movementSpeed) {
        this.movementSpeed = movementSpeed;
    }

    public float method_6029() {
        return movementSpeed;
    }
}

// Stand-in for Minecraft's Camera (class_4184): focused entity and position; clipToSpace keeps vanilla's 0.1 corner offset, no ray casts.
package net.minecraft;

public class class_4184 {
    private class_1297 focusedEntity;
    private class_243 pos = new class_243(0.0, 0.0, 0.0);
    private boolean thirdPerson;
    private float cameraY;

    private double method_19318(double desiredCameraDistance) {
        // vanilla casts 8 rays from the corners offset by 0.1 and shortens the distance to the nearest hit; no blocks here
        float offset = 0.1F;
        return Math.max(offset, desiredCameraDistance);
    }

    public void method_19317() {
        if (this.focusedEntity != null) {
            this.cameraY += (this.focusedEntity.method_5751() - this.cameraY) * 0.5F;
        }
    }

    public class_243 method_19326() {
        return pos;
    }

    public class_1297 method_19331() {
        return focusedEntity;
    }

    public boolean method_19333() {
        return thirdPerson;
    }

    public class_5947 method_36425() {
        return new class_5947(pos);
    }

    public static class class_5947 {
        private final class_243 center;

        class_5947(class_243 center) {
            this.center = center;
        }

        public class_243 method_36427(float factorX, float factorY) {
            return center.method_1031(-factorX, factorY, 1.0);
        }
    }
}

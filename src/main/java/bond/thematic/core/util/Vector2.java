package bond.thematic.core.util;

/** A mutable 2-D vector for the cape simulation. */
public class Vector2 {
    public float x;
    public float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Rotates this vector in place by the given angle. */
    public Vector2 rotateDegrees(float degrees) {
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        float nx = x * cos - y * sin;
        y = x * sin + y * cos;
        x = nx;
        return this;
    }
}

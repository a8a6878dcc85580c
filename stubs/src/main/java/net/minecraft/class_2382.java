// Stand-in for Minecraft's Vec3i (class_2382): immutable integer vector.
package net.minecraft;

public class class_2382 implements Comparable<class_2382> {
    private final int x;
    private final int y;
    private final int z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() { return x; }

    public int method_10264() { return y; }

    public int method_10260() { return z; }

    public boolean method_19771(class_2382 vec, double distance) {
        double dx = x - vec.x, dy = y - vec.y, dz = z - vec.z;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public int compareTo(class_2382 v) {
        return y != v.y ? y - v.y : z != v.z ? z - v.z : x - v.x;
    }

    /**
     * Unlike this stub's "[1, 2, 3]", Minecraft's Vec3i prints "Vec3i{x=1, y=2, z=3}" through
     * MoreObjects.toStringHelper.
     */
    @Override
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}

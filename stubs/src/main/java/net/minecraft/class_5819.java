// Stand-in for Minecraft's Random (class_5819): backed by java.util.Random.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    int method_43048(int bound);

    long method_43055();

    float method_43057();

    static class_5819 method_43047() {
        return method_43049(new Random().nextLong());
    }

    static class_5819 method_43049(long seed) {
        Random r = new Random(seed);
        return new class_5819() {
            public int method_43048(int bound) { return r.nextInt(bound); }

            public long method_43055() { return r.nextLong(); }

            public float method_43057() { return r.nextFloat(); }
        };
    }
}

// Stand-in for Minecraft's NbtCompound (class_2487): typed key/value tags (Java boxes, nested compounds and lists).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stores values as raw Java boxes and arrays in insertion order, unlike Minecraft's compound,
 * which holds tag objects in a hash map with no set order.
 */
public class class_2487 implements class_2520 {
    final Map<String, Object> entries = new LinkedHashMap<>();

    static byte typeOf(Object v) {
        if (v instanceof Byte) return 1;
        if (v instanceof Short) return 2;
        if (v instanceof Integer) return 3;
        if (v instanceof Long) return 4;
        if (v instanceof Float) return 5;
        if (v instanceof Double) return 6;
        if (v instanceof byte[]) return 7;
        if (v instanceof String || v instanceof class_2519) return 8;
        if (v instanceof class_2499) return 9;
        if (v instanceof class_2487) return 10;
        if (v instanceof int[]) return 11;
        if (v instanceof long[]) return 12;
        return 0;
    }

    static Object copyOf(Object v) {
        if (v instanceof class_2520 e) return e.method_10707();
        if (v instanceof int[] a) return a.clone();
        if (v instanceof byte[] a) return a.clone();
        if (v instanceof long[] a) return a.clone();
        return v;
    }

    @Override
    public byte method_10711() { return 10; }

    @Override
    public class_2487 method_10707() { return method_10553(); }

    @Override
    public String method_10714() { return toString(); }

    public boolean method_33133() { return entries.isEmpty(); }

    public class_2487 method_10553() {
        class_2487 c = new class_2487();
        entries.forEach((k, v) -> c.entries.put(k, copyOf(v)));
        return c;
    }

    public Set<String> method_10541() { return entries.keySet(); }

    public byte method_10540(String key) { return typeOf(entries.get(key)); }

    public boolean method_10545(String key) { return entries.containsKey(key); }

    public boolean method_10573(String key, int type) {
        byte t = method_10540(key);
        return t == type || (type == 99 && t >= 1 && t <= 6);
    }

    public void method_10551(String key) { entries.remove(key); }

    public Object method_10566(String key, class_2520 element) { return entries.put(key, element); }

    public void method_10575(String key, short value) { entries.put(key, value); }

    public void method_10567(String key, byte value) { entries.put(key, value); }

    public void method_10569(String key, int value) { entries.put(key, value); }

    public void method_10544(String key, long value) { entries.put(key, value); }

    public void method_10556(String key, boolean value) { entries.put(key, (byte) (value ? 1 : 0)); }

    public void method_10582(String key, String value) { entries.put(key, value); }

    public void method_25927(String key, UUID uuid) {
        long m = uuid.getMostSignificantBits(), l = uuid.getLeastSignificantBits();
        entries.put(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    private Number number(String key) {
        return entries.get(key) instanceof Number n ? n : 0;
    }

    public byte method_10571(String key) { return number(key).byteValue(); }

    public int method_10550(String key) { return number(key).intValue(); }

    public long method_10537(String key) { return number(key).longValue(); }

    public boolean method_10577(String key) { return method_10571(key) != 0; }

    public String method_10558(String key) {
        Object v = entries.get(key);
        return v instanceof String || v instanceof class_2519 ? v.toString() : "";
    }

    public boolean method_25928(String key) { return entries.get(key) instanceof int[] a && a.length == 4; }

    public UUID method_25926(String key) {
        int[] a = (int[]) entries.get(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 l && (l.isEmpty() || typeOf(l.get(0)) == type)) return l;
        return new class_2499();
    }

    @Override
    public boolean equals(Object o) { return o instanceof class_2487 c && deepEquals(entries, c.entries); }

    static boolean deepEquals(Object a, Object b) {
        if (a instanceof Map<?, ?> m && b instanceof Map<?, ?> n) {
            if (!m.keySet().equals(n.keySet())) return false;
            for (Object k : m.keySet()) if (!deepEquals(m.get(k), n.get(k))) return false;
            return true;
        }
        return java.util.Objects.deepEquals(a, b);
    }

    /**
     * Hashes only the entry count, unlike Minecraft, which hashes the whole entry map, so any two
     * compounds of equal size share a hash.
     */
    @Override
    public int hashCode() { return entries.size(); }

    /**
     * Prints unquoted keys, unescaped quoted strings and numbers without type suffixes, unlike
     * Minecraft's SNBT, so byte 1 shows as 1, not 1b.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        entries.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':')
            .append(v instanceof String s ? '"' + s + '"' : v instanceof int[] a ? java.util.Arrays.toString(a) : v));
        return sb.append('}').toString();
    }
}

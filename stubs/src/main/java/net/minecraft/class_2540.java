// Stand-in for Minecraft's PacketByteBuf (class_2540): a netty ByteBuf view with the game's value codecs.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import org.joml.Vector3f;

@SuppressWarnings("deprecation")
public class class_2540 extends DuplicatedByteBuf {
    public class_2540(ByteBuf parent) {
        super(parent);
    }

    public class_2540 method_10804(int value) {
        while ((value & -128) != 0) {
            writeByte(value & 127 | 128);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    /**
     * Has no five-byte limit, unlike Minecraft, which throws when a VarInt runs longer.
     */
    public int method_10816() {
        int value = 0, shift = 0;
        byte b;
        do {
            b = readByte();
            value |= (b & 127) << shift;
            shift += 7;
        } while ((b & 128) != 0);
        return value;
    }

    public class_2540 method_10814(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        writeBytes(bytes);
        return this;
    }

    /**
     * Checks no maximum length, unlike Minecraft, which rejects overlong strings.
     */
    public String method_19772() {
        byte[] bytes = new byte[method_10816()];
        readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Writes three ints, unlike Minecraft, which packs the position into a single long.
     */
    public class_2540 method_10807(class_2338 pos) {
        writeInt(pos.method_10263());
        writeInt(pos.method_10264());
        writeInt(pos.method_10260());
        return this;
    }

    public class_2338 method_10811() { return new class_2338(readInt(), readInt(), readInt()); }

    public void method_49068(Vector3f v) {
        writeFloat(v.x());
        writeFloat(v.y());
        writeFloat(v.z());
    }

    public Vector3f method_49069() { return new Vector3f(readFloat(), readFloat(), readFloat()); }

    public class_2540 method_10794(class_2487 nbt) {
        if (nbt == null) writeByte(0);
        else writeTag(nbt);
        return this;
    }

    public class_2487 method_10798() {
        byte type = readByte();
        return type == 0 ? null : (class_2487) readTag(type);
    }

    /**
     * Writes the item's identifier string, unlike Minecraft, which writes its numeric raw id as a
     * VarInt.
     */
    public class_2540 method_10793(class_1799 stack) {
        writeBoolean(!stack.method_7960());
        if (!stack.method_7960()) {
            method_10814(String.valueOf(class_7923.field_41178.method_10221(stack.method_7909())));
            writeByte(stack.method_7947());
            method_10794(stack.method_7969());
        }
        return this;
    }

    public class_1799 method_10819() {
        if (!readBoolean()) return class_1799.field_8037;
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(method_19772()));
        class_1799 stack = new class_1799(item, readByte());
        stack.method_7980(method_10798());
        return stack;
    }

    public <T> void method_34062(Collection<T> collection, BiConsumer<class_2540, T> writer) {
        method_10804(collection.size());
        for (T t : collection) writer.accept(this, t);
    }

    public <T, C extends Collection<T>> C method_34068(IntFunction<C> collectionFactory, Function<class_2540, T> reader) {
        int size = method_10816();
        C collection = collectionFactory.apply(size);
        for (int i = 0; i < size; i++) collection.add(reader.apply(this));
        return collection;
    }

    private void writeTag(Object v) {
        byte type = class_2487.typeOf(v);
        writeByte(type);
        writePayload(type, v);
    }

    /**
     * Uses VarInt lengths for strings and arrays and a type byte per list element, unlike
     * Minecraft's NBT encoding with fixed-width lengths and one element type per list, so only
     * this stub's reader can decode it.
     */
    private void writePayload(byte type, Object v) {
        switch (type) {
            case 1 -> writeByte((Byte) v);
            case 2 -> writeShort((Short) v);
            case 3 -> writeInt((Integer) v);
            case 4 -> writeLong((Long) v);
            case 5 -> writeFloat((Float) v);
            case 6 -> writeDouble((Double) v);
            case 7 -> {
                method_10804(((byte[]) v).length);
                writeBytes((byte[]) v);
            }
            case 8 -> method_10814(v.toString());
            case 9 -> method_34062((class_2499) v, class_2540::writeTag);
            case 10 -> {
                for (Map.Entry<String, Object> e : ((class_2487) v).entries.entrySet()) {
                    byte t = class_2487.typeOf(e.getValue());
                    writeByte(t);
                    method_10814(e.getKey());
                    writePayload(t, e.getValue());
                }
                writeByte(0);
            }
            case 11 -> {
                method_10804(((int[]) v).length);
                for (int i : (int[]) v) writeInt(i);
            }
            case 12 -> {
                method_10804(((long[]) v).length);
                for (long l : (long[]) v) writeLong(l);
            }
            default -> throw new IllegalArgumentException("Not an NBT value: " + v);
        }
    }

    private Object readTag(byte type) {
        switch (type) {
            case 1: return readByte();
            case 2: return readShort();
            case 3: return readInt();
            case 4: return readLong();
            case 5: return readFloat();
            case 6: return readDouble();
            case 7: {
                byte[] a = new byte[method_10816()];
                readBytes(a);
                return a;
            }
            case 8: return method_19772();
            case 9: {
                class_2499 list = new class_2499();
                for (int n = method_10816(); n > 0; n--) {
                    Object e = readTag(readByte());
                    list.add(e instanceof String s ? new class_2519(s) : (class_2520) e);
                }
                return list;
            }
            case 10: {
                class_2487 nbt = new class_2487();
                for (byte t = readByte(); t != 0; t = readByte()) {
                    nbt.entries.put(method_19772(), readTag(t));
                }
                return nbt;
            }
            case 11: {
                int[] a = new int[method_10816()];
                for (int i = 0; i < a.length; i++) a[i] = readInt();
                return a;
            }
            case 12: {
                long[] a = new long[method_10816()];
                for (int i = 0; i < a.length; i++) a[i] = readLong();
                return a;
            }
            default: throw new IllegalArgumentException("Bad NBT type " + type);
        }
    }
}

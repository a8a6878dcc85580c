/*
 * Packet buffer that wraps another buffer and moves codec values as JSON text. writeCodec encodes
 * a value and writes it as a string, and readCodec parses the next string and decodes it.
 */
package bond.thematic.core.network;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2540;

/** A PacketByteBuf that carries codec-encoded values as JSON strings. */
public class ResourceByteBuf extends class_2540 {
    public ResourceByteBuf(ByteBuf parent) {
        super(parent);
    }

    public <T> ResourceByteBuf writeCodec(Codec<T> codec, T value) {
        // orElseThrow throws when encoding fails, so a bad value fails on send and never writes a
        // partial string.
        this.method_10814(codec.encodeStart(JsonOps.INSTANCE, value).result().orElseThrow().toString());
        return this;
    }

    public <T> T readCodec(Codec<T> codec) {
        // Reads one string per call. A decode error throws rather than returning null.
        return codec.decode(JsonOps.INSTANCE, JsonParser.parseString(this.method_19772())).result().orElseThrow().getFirst();
    }
}

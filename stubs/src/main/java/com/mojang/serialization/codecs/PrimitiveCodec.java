// Stand-in for DataFixerUpper's PrimitiveCodec: a codec for one primitive value of DynamicOps.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.function.BiFunction;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PrimitiveCodec<A> implements Codec<A> {
    private final BiFunction<DynamicOps<Object>, Object, DataResult<A>> read;
    private final BiFunction<DynamicOps<Object>, A, Object> write;

    public PrimitiveCodec(BiFunction<DynamicOps<Object>, Object, DataResult<A>> read, BiFunction<DynamicOps<Object>, A, Object> write) {
        this.read = read;
        this.write = write;
    }

    @Override
    public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
        return read.apply((DynamicOps) ops, input).map(a -> Pair.of(a, ops.empty()));
    }

    @Override
    public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
        // Ignores prefix, unlike DataFixerUpper, which merges the written value into it.
        return DataResult.success((T) write.apply((DynamicOps) ops, input));
    }
}

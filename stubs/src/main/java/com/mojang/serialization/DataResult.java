// Stand-in for DataFixerUpper's DataResult: a value or an error message (no partial results).
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Offers no error(), resultOrPartial or getOrThrow, unlike DataFixerUpper's DataResult; a failure
 * shows only as an empty result().
 */
public final class DataResult<R> {
    private final R value;
    private final Supplier<String> error;

    private DataResult(R value, Supplier<String> error) {
        this.value = value;
        this.error = error;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(result, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    public Optional<R> result() {
        return error == null ? Optional.ofNullable(value) : Optional.empty();
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return error == null ? success(function.apply(value)) : error(error);
    }

    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
        return error == null ? function.apply(value) : error(error);
    }

    @Override
    public String toString() {
        return error == null ? "DataResult.success[" + value + "]" : "DataResult.error[" + error.get() + "]";
    }
}

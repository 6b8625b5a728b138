package app.common;

/**
 * A value that may be absent, for results that can legitimately be empty.
 */
public final class NullableValue<T> {
    private static final NullableValue<?> EMPTY = new NullableValue<>(null);
    private final T value;

    private NullableValue(T value) {
        this.value = value;
    }

    public static <T> NullableValue<T> of(T value) {
        return new NullableValue<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> NullableValue<T> empty() {
        return (NullableValue<T>) EMPTY;
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        return value;
    }
}

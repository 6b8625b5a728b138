package util;

import io.reactivex.internal.util.OpenHashSet;

/**
 * A set with open addressing and linear probing; keys() is its backing table, nulls included.
 */
public final class LinearHashSet<T> {
    private final OpenHashSet<T> set = new OpenHashSet<>();

    public boolean add(T value) {
        return set.add(value);
    }

    public boolean remove(T value) {
        return set.remove(value);
    }

    public Object[] keys() {
        return set.keys();
    }
}

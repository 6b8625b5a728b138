/*
 * Static list helpers that cannot be instantiated. singletonList and listOf return lists that
 * reject writes, and toList is the same call as listOf.
 */
package app.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * List helpers for the selection sets and fragment field lists.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // Arrays.asList wraps the varargs array without copying it, and unmodifiableList only
        // blocks writes made through the list. Null elements are kept, and a call with no
        // arguments gives an empty list.
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        return listOf(items);
    }
}

package util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A fixed list of the items, in the order given. */
    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}

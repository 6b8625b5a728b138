// Stands in for kotlin.collections.CollectionsKt under its readable name (ya.o_2 plus listOf).
package ya;

import java.util.List;

public class CollectionsKt extends o_2 {
    public static <T> List<T> listOf(T element) {
        return d(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return k(elements);
    }
}

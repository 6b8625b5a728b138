// Stands in for kotlin.collections.CollectionsKt under its shrunk name; hands on to kotlin-stdlib.
package ya;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class o_2 {
    public static <T> List<T> d(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> h() {
        return CollectionsKt.emptyList();
    }

    @SafeVarargs
    public static <T> List<T> k(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> int s(Iterable<? extends T> iterable, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }

    // first(List): the FAQ list shows its divider when it starts with a question
    public static <T> T J(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}

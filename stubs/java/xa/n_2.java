// Stands in for kotlin.TuplesKt under its shrunk name; hands on to kotlin-stdlib.
package xa;

import kotlin.Pair;

public class n_2 {
    public static <A, B> Pair<A, B> a(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}

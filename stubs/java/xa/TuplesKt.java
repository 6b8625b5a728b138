// Stands in for kotlin.TuplesKt under its readable name (xa.n_2 plus the real name).
package xa;

import kotlin.Pair;

public class TuplesKt extends n_2 {
    public static <A, B> Pair<A, B> to(A first, B second) {
        return a(first, second);
    }
}

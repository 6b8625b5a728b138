// Stands in for kotlin.collections.MapsKt under its shrunk name; hands on to kotlin-stdlib.
package ya;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class g0_2 {
    public static <K, V> Map<K, V> e(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> i(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}

// Stands in for Apollo Kotlin 3's Adapters.kt facade under its obfuscated names: the scalar
// adapters as fields a..m, and a = -list, b = -nullable, c = -obj, d = -obj$default, e = -present.
package p1;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;

import java.util.List;

public class d_2 extends Adapters {
    public static final AdapterImpl<String> a = StringAdapter;
    public static final AdapterImpl<Integer> b = IntAdapter;
    public static final AdapterImpl<Double> c = DoubleAdapter;
    public static final AdapterImpl<Boolean> f = BooleanAdapter;
    public static final NullableAdapter<String> i = NullableStringAdapter;
    public static final NullableAdapter<Double> j = NullableDoubleAdapter;
    public static final NullableAdapter<Integer> k = NullableIntAdapter;
    public static final NullableAdapter<Boolean> l = NullableBooleanAdapter;
    public static final NullableAdapter<Object> m = NullableAnyAdapter;

    public static <T> AdapterImpl<List<T>> a(Adapter<T> adapter) {
        return list(adapter);
    }

    public static <T> NullableAdapter<T> b(Adapter<T> adapter) {
        return nullable(adapter);
    }

    public static <T> AdapterImpl<T> c(Adapter<T> adapter, boolean buffered) {
        return obj(adapter, buffered);
    }

    /** -obj$default: bit 1 of mask means buffered = false. */
    public static <T> AdapterImpl<T> d(Adapter<T> adapter, boolean buffered, int mask, Object marker) {
        return obj(adapter, (mask & 1) == 0 && buffered);
    }

    public static <T> AdapterImpl<l0_2.c_2<T>> e(Adapter<T> adapter) {
        return present(adapter);
    }
}

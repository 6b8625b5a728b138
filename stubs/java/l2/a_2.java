// Stands in for Apollo Kotlin 3's rx2 support (Rx2Apollo) under its obfuscated names: field a =
// Companion (a_3), a_3.b = flowable$default. The Flowable runs the call when subscribed and emits
// its one response, or fails with the call's exception.
package l2;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import p1.g_2;

public final class a_2 {
    public static final a_3 a = new a_3();

    public static final class a_3 {
        public static <D> aa.d_2<g_2<D>> b(a_3 companion, o1.a_2<D> call, Scheduler scheduler, int mask, Object marker) {
            return aa.d_2.i(() -> Flowable.fromCallable(call::execute));
        }
    }
}

// Stands in for kotlin.time.DurationKt under its shrunk name; hands on to kotlin-stdlib.
package tb;

import kotlin.time.DurationKt;

public class c_2 {
    // the raw value of a kotlin.time.Duration
    public static long h(int value, d_2 unit) {
        return DurationKt.toDuration(value, unit.unit);
    }
}

// Stands in for kotlin.time.DurationUnit under its shrunk name; each constant names the real one.
package tb;

import kotlin.time.DurationUnit;

public enum d_2 {
    SECONDS(DurationUnit.SECONDS);

    final DurationUnit unit;

    d_2(DurationUnit unit) {
        this.unit = unit;
    }
}

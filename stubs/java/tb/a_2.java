// Stands in for a boxed kotlin.time.Duration under its shrunk name (Duration.box-impl is not
// callable from Java): holds the raw value that tb.c_2.h returns.
package tb;

public final class a_2 {
    private final long rawValue;

    private a_2(long rawValue) {
        this.rawValue = rawValue;
    }

    public static a_2 g(long rawValue) {
        return new a_2(rawValue);
    }
}

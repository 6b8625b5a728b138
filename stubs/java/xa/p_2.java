// Stands in for kotlin.Unit under its shrunk name: a is the real Unit.INSTANCE.
package xa;

import kotlin.Unit;

public final class p_2 {
    public static final Unit a = Unit.INSTANCE;

    private p_2() {
    }
}

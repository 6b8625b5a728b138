// Stands in for kotlin.jvm.internal.Intrinsics under its readable name (kb.l_2 plus the real names).
package kb;

public class Intrinsics extends l_2 {
    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkNotNull(Object object) {
        b(object);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        e(value, paramName);
    }
}

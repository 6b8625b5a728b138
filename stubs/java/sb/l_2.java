// Stands in for kotlin.text.StringsKt under its shrunk name; hands on to kotlin-stdlib.
package sb;

import kotlin.text.StringsKt;

public class l_2 {
    public static boolean r(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}

// Stands in for the obfuscated name of androidx.work.Logger; hands on to it.
package e1;

import androidx.work.Logger;

public final class l_2 {
    private static final l_2 INSTANCE = new l_2();

    public static String i(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static l_2 e() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Logger.get().debug(tag, message);
    }
}

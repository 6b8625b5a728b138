// Stands in for the obfuscated name of androidx.core.os.UserManagerCompat; hands on to it.
package androidx.core.os;

import android.content.Context;

public final class v_2 {
    public static boolean a(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}

// Stands in for the obfuscated name of androidx.core.app.ActivityCompat; hands on to it.
package androidx.core.app;

import android.app.Activity;

public final class b_2 {
    public static void b(Activity activity) {
        ActivityCompat.finishAffinity(activity);
    }
}

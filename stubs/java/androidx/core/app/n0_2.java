// Stands in for the obfuscated name of androidx.core.app.NotificationManagerCompat; hands on to it.
package androidx.core.app;

import android.content.Context;

public final class n0_2 {
    private final NotificationManagerCompat manager;

    private n0_2(NotificationManagerCompat manager) {
        this.manager = manager;
    }

    public static n0_2 c(Context context) {
        return new n0_2(NotificationManagerCompat.from(context));
    }

    public void b() {
        manager.cancelAll();
    }
}

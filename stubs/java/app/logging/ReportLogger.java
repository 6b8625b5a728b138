// Stands in for Crashlytics' Logger (host stand-in): warnings go to android.util.Log.
package app.logging;

import android.util.Log;

public final class ReportLogger {
    private static final ReportLogger LOGGER = new ReportLogger();

    public static ReportLogger getLogger() {
        return LOGGER;
    }

    public void warn(String message) {
        Log.w("Crashlytics", message);
    }
}

package app.common;

import android.app.Application;
import android.util.Log;

/**
 * Screen views and events of the app. They are written to the Android log under the tag
 * "Analytics", once init has run at start-up.
 */
public final class Analytics {

    private static final String TAG = "Analytics";
    private static Application application;

    private Analytics() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void logScreenView(String screenClass, String screenName) {
        log("screen_view", "screen_class=" + screenClass + ", screen_name=" + screenName);
    }

    public static void logScreen(String screenClass, String screenName) {
        logScreenView(screenClass, screenName);
    }

    public static void logEventName(String name) {
        log(name, "");
    }

    public static void logEventWithParam(String event, String key, String value) {
        log(event, key + "=" + value);
    }

    private static void log(String event, String params) {
        if (application != null) {
            Log.i(TAG, event + (params.isEmpty() ? "" : " {" + params + "}"));
        }
    }
}

package app.common;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzef;

/**
 * Screen views and events of the app. Once init has run at start-up, they go to Firebase
 * Analytics (origin "app") and to the Android log under the tag "Analytics".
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
        Bundle params = new Bundle();
        params.putString("screen_class", screenClass);
        params.putString("screen_name", screenName);
        log("screen_view", params);
    }

    public static void logScreen(String screenClass, String screenName) {
        logScreenView(screenClass, screenName);
    }

    public static void logEventName(String name) {
        log(name, new Bundle());
    }

    public static void logEventWithParam(String event, String key, String value) {
        Bundle params = new Bundle();
        params.putString(key, value);
        log(event, params);
    }

    private static void log(String event, Bundle params) {
        if (application != null) {
            zzef.zzg(application, null, null, null, null).zzd().logEvent("app", event, params);
            Log.i(TAG, event + (params.isEmpty() ? "" : " " + params));
        }
    }
}

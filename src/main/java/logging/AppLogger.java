package logging;

import android.app.Application;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remote log of the app: attributes and user properties that tag what is reported, and errors.
 * Set up and started once at start-up; it writes to the Android log under the tag "AppLogger".
 */
public final class AppLogger {

    private static final String TAG = "AppLogger";
    private static final Map<String, String> attributes = new ConcurrentHashMap<>();
    private static Application application;
    private static boolean debug;
    private static boolean started;

    private AppLogger() {
    }

    public static void setup(Application app, String apiKey, boolean debugMode) {
        application = app;
        debug = debugMode;
    }

    public static void start() {
        started = application != null;
        Log.i(TAG, "started" + (debug ? " (debug)" : ""));
    }

    public static void setAttribute(String key, String value) {
        attributes.put(key, value);
        Log.i(TAG, key + "=" + value);
    }

    public static void logBoolean(String key, boolean value) {
        setAttribute(key, String.valueOf(value));
    }

    public static void setUserProperty(String key, String value) {
        setAttribute(key, value);
    }

    public static void clearUserProperty(String key) {
        attributes.remove(key);
    }

    public static void logError(String tag, String message) {
        Log.e(TAG, tag + ": " + message + (started ? "" : " (not started)"));
    }
}

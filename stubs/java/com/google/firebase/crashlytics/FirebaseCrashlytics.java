// Stands in for Firebase Crashlytics, the crash reporter: everything it is given goes to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Only logs, unlike Firebase Crashlytics, which keeps keys, messages and exceptions for its crash
 * reports.
 */
public final class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        Log.i(TAG, "collection enabled: " + enabled);
    }

    public void setCustomKey(String key, String value) {
        Log.i(TAG, key + " = " + value);
    }

    public void setCustomKey(String key, boolean value) {
        Log.i(TAG, key + " = " + value);
    }

    public void setCustomKey(String key, int value) {
        Log.i(TAG, key + " = " + value);
    }

    public void setUserId(String id) {
        Log.i(TAG, "user id: " + id);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable t) {
        Log.w(TAG, "recorded", t);
    }
}

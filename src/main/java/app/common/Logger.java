/*
 * Static helpers that write a message under the caller's tag to the Android log at debug, warning
 * or error level, or an exception with its stack trace; there are no instances.
 */
package app.common;

import android.util.Log;

/**
 * Debug log of the app, written to the Android log.
 */
public final class Logger {

    private Logger() {
    }

    public static void logDebug(String tag, String message) {
        // String.valueOf turns a null message into the text "null" before it reaches the log.
        Log.d(tag, String.valueOf(message));
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logException(String tag, Exception e) {
        // getMessage may be null, which prints as "null"; passing e as the third argument also
        // logs its stack trace.
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}

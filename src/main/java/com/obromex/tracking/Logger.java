/*
 * Routes SDK log messages to one optional listener, held by a lazily created singleton and
 * filtered by a static minimum level. debug, info, warn and error all go through log, which drops
 * the message when no listener is set or when its level is below the threshold.
 */
package com.obromex.tracking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Logger {
    public static final int VERBOSE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;
    public static final int ERROR = 4;

    private LogsListener listener;

    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel {
    }

    @LogLevel
    private static int level;

    private static class InstanceHolder {
        private static final Logger instance = new Logger();
    }

    private static Logger getInstance() {
        return InstanceHolder.instance;
    }

    public static void setLevel(@LogLevel int level) {
        Logger.level = level;
    }

    public static void setListener(LogsListener listener) {
        getInstance().listener = listener;
    }

    static void debug(String tag, String message) {
        log(DEBUG, tag, message);
    }

    static void warn(String tag, String message) {
        log(WARN, tag, message);
    }

    static void info(String tag, String message) {
        log(INFO, tag, message);
    }

    static void error(String tag, String message) {
        log(ERROR, tag, message);
    }

    private static void log(@LogLevel int l, String tag, String message) {
        LogsListener listener = getInstance().listener;
        // A message passes when its level is at least the threshold: with level WARN (3), debug
        // (1) is dropped and error (4) is delivered.
        if (level <= l && listener != null) {
            listener.onLog(l, tag, message);
        }
    }

    public interface LogsListener {
        void onLog(@LogLevel int logLevel, String tag, String message);
    }
}

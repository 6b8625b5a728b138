/*
 * Concrete Logger that sends messages to Android logcat under a fixed tag and appends each one as
 * a line through the file writer opened by Logger.
 */
package app.ble;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

public final class LogcatLogger extends Logger
{
    LogcatLogger(Context context, boolean debugEnabled) throws Exception
    {
        super(context, debugEnabled);
    }

    @Override
    String getAppName(Context context)
    {
        // Called from the Logger constructor, so the log folder and log file are named after the
        // app's label.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    @Override
    void writeToLogcat(String message)
    {
        Log.i("PHYDSDK", message);
    }

    @Override
    void writeToFile(String message)
    {
        // writer stays null when debug logging is off, so file output is skipped; a failed write
        // is reported to logcat instead of being thrown.
        if (writer == null) return;

        try {
            writer.append(message);
            writer.newLine();
            writer.flush();
        } catch (IOException exception) {
            writeToLogcat("Failed to write data to log - " + exception.toString());
        }
    }
}

package app.ble;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Base logger. Output goes to the file and logcat only when debug was enabled at construction.
 */
public abstract class Logger
{
    private String appName;

    private boolean enabled;

    private Context context;

    BufferedWriter writer;

    private File logFile;

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    Logger(Context context, boolean debugEnabled) throws Exception
    {
        // getAppName runs inside this constructor, before subclass fields are initialised, so
        // overrides may use only the context argument.
        this.appName = getAppName(context);
        this.context = context;
        this.enabled = debugEnabled;

        // The log file and writer exist only in debug mode, and writer stays null otherwise.
        // FileWriter opens in append mode, so lines from earlier sessions are kept.
        if (debugEnabled) {
            logFile = createLogFile();
            writer = new BufferedWriter(new FileWriter(logFile, true));
        }
    }

    /**
     * Methods that need to be implemented by Logger subtypes
     * @param context context
     * @return Log file name
     */
    abstract String getAppName(Context context);

    /**
     * Method that needs to be implemented by Logger subtypes
     * @param message message, which will be written Android Logcat
     */
    abstract void writeToLogcat(String message);

    /**
     * Method that needs to be implemented by Logger subtypes
     * @param message message which will be written to file
     */
    abstract void writeToFile(String message);

    private File createLogFile() throws Exception
    {
        // Path is external files dir / appName + "Data" / appName + ".log". A missing folder that
        // mkdirs cannot create aborts construction.
        File rootFolder = new File(this.context.getExternalFilesDir(null), this.appName + "Data");
        if (!rootFolder.exists()) {
            boolean rootFolderCreated = rootFolder.mkdirs();
            if (!rootFolderCreated) {
                throw new Exception("Folder with Log file does not exist and cannot be created.");
            }
        }

        File logFile = new File(rootFolder, this.appName + ".log");

        //Log file already exists
        if (logFile.exists()) {
            return logFile;
        }

        //Log file does not exist and cannot be created
        if (!logFile.exists()) {
            boolean logFileCreated = logFile.createNewFile();
            if (!logFileCreated) {
                throw new Exception("Log file does not exist and cannot be created.");
            }
        }

        return logFile;
    }

    /**
     * Method which writes given message in logcat and file.
     * If writing logs is disabled it does nothing.
     *
     * @param message message, which will be written to logs
     */
    void log(String message)
    {
        if (!this.enabled) {
            return;
        }

        // Writes to the file first, then logcat. Each subclass decides how write failures are
        // handled.
        writeToFile(message);
        writeToLogcat(message);
    }

    static String timestamp()
    {
        return dateFormat.format(new Date());
    }
}

package app.ble;

import android.content.Context;
import android.util.Log;

/**
 * Holds the software development kit configuration information.
 */
public class SdkConfiguration {
  /**
    * Stores the instance of BLE scanner
   */
  private BeaconScanner scanner;
  /**
    * Holds the application context
   */
  private Context context;
  /**
    * Stores the instance of logger
   */
  private Logger logger;
  /**
   * Milliseconds; ConnectionState uses it as the connection timeout.
   */
  private double scanPeriod;
  /**
   * Milliseconds between inactive-device polls.
   */
  private double restartDelay;
  private Storage locator;
  private boolean debug;
  /**
   * Milliseconds a device may stay inactive before removal.
   */
  private double idleTimeout;

  /**
   * The three timing arguments are in seconds.
   */
  SdkConfiguration(Context context, boolean debug, double scanPeriod, double restartDelay, double idleTimeout) {
    // Keeps the application context so the configuration does not hold the caller's context.
    this.context = context.getApplicationContext();
    this.debug = debug;
    // If logger creation throws, logger stays null and is passed to the scanner as null.
    try {
      this.logger = new LogcatLogger(context, debug);
    } catch (Exception e) {
      e.printStackTrace();
      Log.e("SdkConfiguration", "**** ERROR - cannot initialize a log: " + e.toString());
    }
    this.scanner = new BluetoothBeaconScanner(this.context, logger);
    this.locator = new PreferencesStore(this.context);
    // Seconds to milliseconds, e.g. the default 20 becomes 20000.
    this.scanPeriod = scanPeriod * 1000;
    this.restartDelay = restartDelay * 1000;
    this.idleTimeout = idleTimeout * 1000;
  }

  /**
   * Default constructor.
   * @param context Android Context variable used by internal implementation of Logger and BeaconScanner
   * @param verboseLogging Boolean variable defining how much information to log
   */
  public SdkConfiguration(Context context, boolean verboseLogging) {
    // default timeouts in seconds
    this(context, verboseLogging, 20, 2, 12);
  }

  BeaconScanner getScanner() {
    return scanner;
  }

  Context getContext() {
    return context;
  }

  double getScanPeriod() {
    return scanPeriod;
  }

  double getRestartDelay() {
    return restartDelay;
  }

  Logger getLogger() {
    return logger;
  }

  Storage getLocator() {
    return locator;
  }

  double getIdleTimeout() {
    return idleTimeout;
  }
}

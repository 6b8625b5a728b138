/*
 * Device manager that runs its timers on the main looper. onStart removes inactive devices after
 * 200 ms and then repeatedly at the platform restart delay. onConnecting arms a timeout of the
 * platform scan period that tears down both connection references and reports a timeout error.
 * onConnectionAttempt cancels that pending timeout.
 */
package app.ble;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Device manager that periodically removes inactive devices and times out connection attempts
 * on the main looper.
 */
public final class ConnectionState extends DeviceManager {
  private Handler pollHandler;
  private Runnable pollRunnable;

  private Handler timeoutHandler;
  private Runnable timeoutRunnable;

  @Override
  void onStart() {
    pollHandler = new Handler(Looper.getMainLooper());
    pollRunnable = new Runnable() {
      @Override
      public void run() {
        removeInactiveDevices();
        // The runnable reposts itself, so polling repeats at each restart-delay interval. The
        // double delay is cast to long, which truncates fractional milliseconds.
        pollHandler.postDelayed(pollRunnable, (long) sdkContext.getPlatform().getRestartDelay());
      }
    };
    pollHandler.postDelayed(pollRunnable, 200L);
  }

  @Override
  void onConnecting(final Peripheral peripheral) {
    if (timeoutHandler != null) {
      // A pending timeout from an earlier attempt is removed, so only the latest attempt can time
      // out.
      timeoutHandler.removeCallbacks(timeoutRunnable); // for safety
    }

    timeoutHandler = new Handler(Looper.getMainLooper());
    timeoutRunnable = new Runnable() {
      @Override
      public void run() {
        // The manager's connection and the peripheral's connection are both closed and nulled
        // before failConnection reports the timeout.
        if (connection != null) {
          closeGatt(connection);
        }
        if (peripheral.getConnection() != null) {
          peripheral.getConnection().abortConnection();
          peripheral.getConnection().close();
        }
        peripheral.setConnection(null);
        connection = null;
        failConnection(new ConnectionError(ConnectionError2.TIME_OUT_ERROR));
      }
    };
    timeoutHandler.postDelayed(timeoutRunnable, (long) sdkContext.getPlatform().getScanPeriod());
  }

  @Override
  void onConnectionAttempt() {
    // The timeout is cancelled, but the handler is kept, so the next onConnecting removes nothing
    // live.
    if (timeoutHandler != null) {
      timeoutHandler.removeCallbacks(timeoutRunnable);
    }
  }

  @Override
  void onKnownDevicesChanged() {
    Intent intent = new Intent(knownDevicesUpdatedAction);
    sdkContext.getContext().sendBroadcast(intent);
  }

  @Override
  void closeGattQuietly(GattClient connection) {
    // The connection is aborted before it is closed.
    connection.abortConnection();
    connection.close();
  }

  ConnectionState(SdkContext sdkContext) {
    super(sdkContext);
  }

  @Override
  double getInactiveThreshold() {
    return sdkContext.getPlatform().getIdleTimeout();
  }
}

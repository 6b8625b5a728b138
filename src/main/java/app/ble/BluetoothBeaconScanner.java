/*
 * Watches the system Bluetooth adapter and scans for LE peripherals that advertise the main
 * service UUID. A broadcast receiver is registered on the application context at construction, so
 * state changes arrive from then on. Both state callbacks and found devices are posted to the main
 * looper before reaching the listeners. Only one scan callback is active at a time. When the
 * adapter turns off, the scan is stopped and the callback is cleared, so a later startScan starts
 * a fresh scan.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Beacon Scanner implementation that makes use of a default Bluetooth adapter
 * to detect if matching peripherals are nearby.
 */

class BluetoothBeaconScanner implements BeaconScanner {
  private Context context;
  private BluetoothAdapter adapter;
  private BluetoothAdapter.LeScanCallback leScanCallback;
  private ScanListener scanListener;
  private StateListener stateListener;
  private Logger logger;

  /**
   * Only ACTION_STATE_CHANGED is handled. A missing state extra reads as ERROR, which matches no
   * case and is ignored.
   */
  private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
        final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        Handler handler = new Handler(Looper.getMainLooper());
        switch (state) {
          // setStateListener must have been called before any on or off change arrives, because
          // both branches call stateListener without a null check.
          case BluetoothAdapter.STATE_OFF:
            handler.post(new Runnable() {
              @Override
              public void run() {
                logger.log("Bluetooth state change off");
                // Clearing leScanCallback here is what lets the early return in startScan pass
                // once Bluetooth comes back.
                if (leScanCallback != null) {
                  adapter.stopLeScan(leScanCallback);
                  leScanCallback = null;
                }
                stateListener.onStateChanged();
              }
            });
            break;

          case BluetoothAdapter.STATE_ON:
            logger.log("Bluetooth state change on");
            handler.post(new Runnable() {
              @Override
              public void run() {
                stateListener.onStateChanged();
              }
            });
            break;
        }
      }
    }
  };

  BluetoothBeaconScanner(Context context, Logger logger) {
    this.context = context;
    // getAdapter may return null on hardware without Bluetooth, which is why startScan and
    // isEnabled check adapter.
    this.adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    this.logger = logger;
    this.registerStateReceiver(context);
  }

  private void registerStateReceiver(Context context) {
    IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    context.getApplicationContext().registerReceiver(stateReceiver, filter);
  }

  public void startScan(ScanListener listener) {
    if (adapter == null) {
      return;
    }
    // The listener is replaced even while a scan runs, so the existing callback reports to the
    // newest listener.
    scanListener = listener;
    if (leScanCallback != null) {
      return;
    }

    leScanCallback = new BluetoothAdapter.LeScanCallback() {
      @Override
      public void onLeScan(BluetoothDevice device, final int rssi, byte[] scanRecord) {
      // Weak signals are dropped: a reading of -85 is ignored, while -80 or -70 is forwarded as a
      // new GattDevice.
      if (device != null && rssi >= -80) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            scanListener.onBeaconFound(new GattDevice(context, device, logger));
          }
        });
      }
      }
    };

    // If the adapter refuses to start, the callback is cleared so the next startScan call tries
    // again.
    if (!adapter.startLeScan(new UUID[]{PeripheralConnection.MAIN_SERVICE_UUID}, leScanCallback)) {
      logger.log("Scanning attempt failed -> removing scanning callback");
      this.leScanCallback = null;
    }
  }

  @Override
  public void setStateListener(StateListener listener) {
    stateListener = listener;
  }

  public boolean isEnabled() {
    return (adapter != null) && adapter.isEnabled();
  }
}

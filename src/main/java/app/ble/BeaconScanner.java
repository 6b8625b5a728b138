package app.ble;

/**
 * General purpose interface for BLE scanning
 *
 */
interface BeaconScanner {
  /**
   * Passes no state, so listeners call isEnabled() to learn the current one.
   */
  interface StateListener {
    void onStateChanged();
  }

  /**
   * Receives each device the scanner reports while a scan is active.
   */
  interface ScanListener {
    void onBeaconFound(BleDevice device);
  }

  /**
   * Initiates continuous scanning for matching peripherals
   *
   * @param listener to be notified when a peripheral is discovered.
   */
  void startScan(ScanListener listener);

  /**
   * Registers a listener that should be notified when the Bluetooth state changes
   *
   * @param listener to be notified on a changed state.
   */
  void setStateListener(StateListener listener);

  /**
   * @return True if BLE state is on ie. if we can connect to other devices using bluetooth radio
   */
  boolean isEnabled();
}

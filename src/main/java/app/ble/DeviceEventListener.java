package app.ble;

/**
 * Callback for receiving responses; connection problems are signaled via onEvent().
 */
public interface DeviceEventListener {

    void onResponse(PeripheralConnection r);

    /**
     * Takes ConnectionError, not the ConnectionError2 enum.
     */
    void onEvent(ConnectionError event);
}

package app.ble;

/**
 * Callback interface for peripheral session events.
 */
public interface SessionListener {

    void onDevice(Peripheral peripheral);

    boolean isConnected2(Peripheral peripheral);

    void onResponse2(PeripheralConnection peripheralConnection);

    /**
     * Callback that will be run as soon as event occurs on connected peripheral.
     *
     * @param peripheral    Connected peripheral object.
     * @param connectionError Event concerning connected peripheral.
     */
    void onDeviceEvent(Peripheral peripheral, ConnectionError connectionError);

    void disconnect(Peripheral peripheral);
}

package com.obromex.tracking;

/**
 * Finds the Bluetooth tags nearby and asks the listener which of them may be used.
 */
public interface BTDeviceDiscoverer {

    void registerDiscoveryListener(BTDeviceDiscoveryListener listener);

    void unregisterDiscoveryListener();
}

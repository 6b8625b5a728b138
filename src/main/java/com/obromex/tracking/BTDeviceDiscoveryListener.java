package com.obromex.tracking;

/**
 * Decides which discovered tags may be used and hears of each one found.
 */
public interface BTDeviceDiscoveryListener {

    boolean isDeviceAllowed(String deviceId);

    void onDiscovered(String deviceId);
}

package com.obromex.tracking;

/**
 * Callback that receives the version string of firmware reported as unsupported.
 */
public interface BoschUnsupportedFirmwareListener {

    void onFirmwareUnsupported(String version);
}

package com.obromex.tracking;

/**
 * Told when tracking cannot run as set up: a permission is missing or the location settings do
 * not meet a request (ModusTracking.registerSetupFailListener).
 */
public interface SetupFailureListener {

    void onPermissionNotGranted(String permission);

    void onLocationSettingsNotMet(Exception e);
}

/*
 * Public static entry point of the tracking SDK. Almost every method forwards straight to the
 * TrackingCore singleton; the log methods go to Logger, and getTrackerUrl reads the SdPrefs
 * configuration. The int constants name tracking states and modes. The two source-retention
 * annotations only mark which int values a parameter or return value is meant to hold.
 */
package com.obromex.tracking;

import android.content.Context;

import app.tracking.SdPrefs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ModusTracking {

    public static final int STATE_DOWN = 0;
    public static final int STATE_PARKED = 1;
    public static final int STATE_MOTION = 2;
    public static final int STATE_MOVING = 3;
    public static final int STATE_IDLING = 4;

    public static final int STATE_PAUSED = 5;

    public static final int STATE_UNPLUGGED = 6;

    public static final int STATE_DRIVER_CHANGED = 7;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackingState {}

    /**
     * MODE_NONE is -1, outside the zero-based range of the other modes.
     */
    public static final int MODE_NONE = -1;
    public static final int MODE_AUTOSTART = 0;
    public static final int MODE_BOSCH = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackingMode {}

    public static void init(Context applicationContext, SdPrefs.StringTransformer transformer) {
        // Passes the application context and the string transformer to TrackingCore.init.
        TrackingCore.getInstance().init(applicationContext, transformer);
    }

    public static void setup(String url) {
        // Forwards the url to TrackingCore.setServerUrl.
        TrackingCore.getInstance().setServerUrl(url);
    }

    public static void startService() {
        TrackingCore.getInstance().startService(true);
    }

    public static void stopService() {
        // Forwards to TrackingCore.stopTracking with true.
        TrackingCore.getInstance().stopTracking(true);
    }

    public static void uninstall() {
        TrackingCore.getInstance().uninstall();
    }

    public static void pauseTracking() {
        // Forwards to TrackingCore.sendTripData.
        TrackingCore.getInstance().sendTripData();
    }

    public static String getTrackerUrl() {
        // Reads the key of the SdConfig obtained by casting SdPrefs.getInstance().get().
        return ((SdPrefs.SdConfig) SdPrefs.getInstance().get()).getKey();
    }

    public static boolean isSetupCompleted() {
        return TrackingCore.getInstance().isSetupComplete();
    }

    public static boolean isInTrip() {
        return TrackingCore.getInstance().isInTrip();
    }

    public static boolean isFirmwareUpdateInProgress() {
        return TrackingCore.getInstance().isBoschActive();
    }

    /**
     * This getter and the next two read the Bosch firmware version, serial number and device name
     * from TrackingCore.
     */
    public static String getCurrentDeviceFirmwareVersion() {
        return TrackingCore.getInstance().getBoschFirmwareVersion();
    }

    public static String getConnectedBTDeviceId() {
        return TrackingCore.getInstance().getBoschSerialNumber();
    }

    @TrackingMode
    public static int getTrackingMode() {
        // The value comes from TrackingCore.getTrackingState, while getCurrentTrackingState below
        // reads getTrackingStatus.
        return TrackingCore.getInstance().getTrackingState();
    }

    public static String getUpdatingDeviceId() {
        return TrackingCore.getInstance().getBoschDeviceName();
    }

    public static void registerBoschFirmwareUpdateListener(BoschFirmwareUpdateListener listener) {
        TrackingCore.getInstance().setFirmwareUpdateListener(listener);
    }

    public static void setBoschDisconnectionThreshold(int timeInSeconds) {
        // The seconds value is passed to TrackingCore.setBoschMode.
        TrackingCore.getInstance().setBoschMode(timeInSeconds);
    }

    public static void setBoschManagementEnabled(boolean enabled) {
        TrackingCore.getInstance().setBoschEnabled(enabled);
    }

    public static void setBoschLicense(int index, String licenseId) {
        // index and licenseId go to TrackingCore.setBoschSetting.
        TrackingCore.getInstance().setBoschSetting(index, licenseId);
    }

    public static void registerBoschTimeoutListener(BoschTimeoutListener listener) {
        TrackingCore.getInstance().setTimeoutListener(listener);
    }

    public static void registerBoschUnsupportedFirmwareListener(BoschUnsupportedFirmwareListener listener) {
        TrackingCore.getInstance().setFirmwareUnsupportedListener(listener);
    }

    public static void setBoschTimeOutErrorNotificationEnabled(boolean enabled) {
        // Forwards the flag to TrackingCore.setBluetoothEnabled.
        TrackingCore.getInstance().setBluetoothEnabled(enabled);
    }

    public static void registerBoschLicenseErrorListener(BoschLicenseErrorListener listener) {
        TrackingCore.getInstance().setLicenseErrorListener(listener);
    }

    public static void setBTDevices(String... deviceIds) {
        // Copying into a set drops duplicates, so ("A", "B", "A") reaches TrackingCore as {A, B};
        // no arguments give an empty set, while a null array throws at deviceIds.length.
        Set<String> set = new HashSet<>(deviceIds.length);
        set.addAll(Arrays.asList(deviceIds));
        TrackingCore.getInstance().setBluetoothDevices(set);
    }

    public static void registerTrackingCallback(TrackingCallback callback) {
        TrackingCore.getInstance().setCallback(callback);
    }

    public static void registerSetupFailListener(SetupFailureListener listener) {
        TrackingCore.getInstance().setSetupFailureListener(listener);
    }

    /**
     * Sets the SDK log level and the listener that receives log messages.
     * @param logLevel display logs level
     * @param listener logs listener
     */
    public static void registerLogListener(@Logger.LogLevel int logLevel, Logger.LogsListener listener) {
        // The level is static in Logger, so it applies to all SDK logging, and the listener
        // replaces any one set before.
        Logger.setLevel(logLevel);
        Logger.setListener(listener);
    }

    public static boolean hasLocationPermissions() {
        return TrackingCore.getInstance().hasLocationPermissions();
    }

    public static void setAdditionalInfo(String key, String value1, String value2) {
        // Forwards the key and both values to TrackingCore.logEvent.
        TrackingCore.getInstance().logEvent(key, value1, value2);
    }

    public static void setTrackingParameters(int minStart, float maxStart, float avgStart, float stopTimeStart, float minStop, float maxStop, float avgStop, float stopTimeFinish) {
        // All eight values are passed on in the same order, with minStart the only int.
        TrackingCore.getInstance().setTrackingParameters(minStart, maxStart, avgStart, stopTimeStart, minStop, maxStop, avgStop, stopTimeFinish);
    }

    public static void setPhoneEventsTrackingEnabled(boolean enabled) {
        // Forwards the flag to TrackingCore.setPowerSaving.
        TrackingCore.getInstance().setPowerSaving(enabled);
    }

    public static void setArEnabled(boolean enabled) {
        // Forwards the flag to TrackingCore.setTrackingEnabled.
        TrackingCore.getInstance().setTrackingEnabled(enabled);
    }

    public static void setAutostartTrackerUuid(String trackerId) {
        // Forwards the id to TrackingCore.setTrackerId.
        TrackingCore.getInstance().setTrackerId(trackerId);
    }

    public static void setNotificationInfo(int iconId, int titleId, int imageId, boolean allowDisable) {
        // The three resource ids and allowDisable go to TrackingCore.setNotificationOptions.
        TrackingCore.getInstance().setNotificationOptions(iconId, titleId, imageId, allowDisable);
    }

    public static void registerTrackingStateChangeListener(TrackingStateChangeListener listener) {
        // Unlike the set-style registrations, state listeners go through addStateListener and are
        // removed one at a time with removeStateListener.
        TrackingCore.getInstance().addStateListener(listener);
    }

    public static void unregisterTrackingStateChangeListener(TrackingStateChangeListener listener) {
        TrackingCore.getInstance().removeStateListener(listener);
    }

    public static void changeDriver(String driverId) {
        // The driver id is passed to TrackingCore.handleBoschEvent.
        TrackingCore.getInstance().handleBoschEvent(driverId);
    }

    public static void unregisterBoschTimeoutListener() {
        // Each unregister method from here on clears its registration by passing null to the
        // matching setter.
        TrackingCore.getInstance().setTimeoutListener(null);
    }

    public static void unregisterBoschLicenseErrorListener() {
        TrackingCore.getInstance().setLicenseErrorListener(null);
    }

    public static void unregisterBoschUnsupportedFirmwareListener() {
        TrackingCore.getInstance().setFirmwareUnsupportedListener(null);
    }

    public static void unregisterBoschFirmwareUpdateListener() {
        TrackingCore.getInstance().setFirmwareUpdateListener(null);
    }

    public static void unregisterSetupFailListener() {
        TrackingCore.getInstance().setSetupFailureListener(null);
    }

    public static void unregisterTrackingCallback() {
        TrackingCore.getInstance().setCallback(null);
    }

    public static void unregisterLogListener() {
        // Clears only the listener; the level set by registerLogListener stays.
        Logger.setListener(null);
    }

    public static void startBoschFirmwareUpdate(String serialNumber, String firmwareFileUrl, byte[] md5, byte[] firmwareFileBase64) {
        // The serial number, file url, md5 bytes and file bytes are handed to
        // TrackingCore.updateFirmware.
        TrackingCore.getInstance().updateFirmware(serialNumber, firmwareFileUrl, md5, firmwareFileBase64);
    }

    public static BTDeviceDiscoverer getBTDeviceDiscoverer() {
        return TrackingCore.getInstance().getBtDeviceDiscoverer();
    }

    public static BoschUnsupportedFirmwareListener getBoschUnsupportedFirmwareListener() {
        return TrackingCore.getInstance().getFirmwareListener();
    }

    public static int getCurrentTrackingState() {
        return TrackingCore.getInstance().getTrackingStatus();
    }
}

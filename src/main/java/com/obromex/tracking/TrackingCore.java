/*
 * Process-wide singleton that the app-facing layer calls to configure and drive tracking. init
 * loads every preference store and the database once, and almost every other method throws
 * IllegalStateException until it has run. Settings are written to preference singletons, service
 * start and stop go through Intents for TrackingService, and device management goes to a helper
 * singleton initialized on demand. The running service registers itself through setService, and
 * its callbacks return through the listener interfaces implemented here, which fan out to the
 * app's callback, failure listener and state listeners.
 */
package com.obromex.tracking;

import android.Manifest;
import android.app.ForegroundServiceStartNotAllowedException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import app.tracking.AppInfo;
import app.tracking.LocationPrefs;
import app.tracking.SdPrefs;
import app.tracking.SettingsPrefs;
import app.tracking.TripPrefs;
import app.tracking.UserDataPrefs;

import com.obromex.tracking.data.Database;
import com.obromex.tracking.data.TimePoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TrackingCore implements TrackingCallback, SetupFailureListener, TrackingStateChangeListener {

    /**
     * Application context set by the first init; while null, the object counts as uninitialized,
     * which is the check guarding most methods.
     */
    private Context appContext;
    /**
     * Set and cleared by setService and clearService; while null, getTrackingStatus falls back to
     * the stored count.
     */
    private TrackingService service;
    private TrackingCallback callback;
    private SetupFailureListener setupFailureListener;
    private BoschTimeoutListener timeoutListener;
    private BoschLicenseErrorListener licenseErrorListener;
    private BoschUnsupportedFirmwareListener firmwareListener;
    /**
     * A plain ArrayList: a listener added twice is notified twice, and removeStateListener removes
     * only one occurrence.
     */
    private List<TrackingStateChangeListener> stateListeners = new ArrayList<>();
    /**
     * Once true it stays cached; isSetupComplete can also derive it from the stored config.
     */
    private boolean setupComplete;
    private NotificationHelper.NotificationResources notificationOptions;


    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static class InstanceHolder {
        private static final TrackingCore INSTANCE = new TrackingCore();
    }

    static TrackingCore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private TrackingCore() {}

    /**
     * Only the first call has effect, and later calls just log a warning. The prefs must be loaded
     * here because the setters below write through them.
     */
    void init(Context context, SdPrefs.StringTransformer sdValueTransformer) {
        Logger.debug("TrackingCore", "Initialization. Example Tracking SDK 2.3.3");
        if (appContext == null) {
            appContext = context.getApplicationContext();

            SettingsPrefs.getInstance().load(context);
            AppInfo.getInstance().load(context);
            UserDataPrefs.getInstance().load(context);
            SdPrefs.getInstance().load(context, sdValueTransformer);
            LocationPrefs.getInstance().load(context);
            TripPrefs.getInstance().load(context);

            PointDispatcher.getInstance().setDatabase(Database.getInstance(context));
            try {
                ApplicationInfo ai = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = ai.metaData;
                // A missing meta-data bundle makes getString throw NullPointerException, which is
                // caught below so init still finishes; without the key, setMobileId is never
                // called.
                String uuidPrefix = bundle.getString("com.obromex.tracking.uuidprefix");
                if (uuidPrefix != null) {
                    PointDispatcher.getInstance().setMobileId(uuidPrefix);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            Logger.warn("TrackingCore", "ModusTracking already initialized.");
        }
    }

    void setServerUrl(String serverUrl) {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        if (TextUtils.isEmpty(serverUrl)) {
            throw new IllegalArgumentException("serverUrl cannot be empty");
        }
        // Marking setup complete here blocks any later setTrackingParameters call, so parameters
        // must be set before this.
        setupComplete = true;
        SdPrefs.getInstance().save(new SdPrefs.SdConfig(serverUrl, null));
    }

    void setTrackingEnabled(boolean enabled) {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        SettingsPrefs.getInstance().setEnabled(enabled);
    }

    void setBluetoothEnabled(boolean enabled) {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        TripPrefs.getInstance().setEnabled(enabled);
    }

    void setTrackerId(String trackerId) {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        SettingsPrefs.getInstance().setLabel(trackerId);
    }

    void setPowerSaving(boolean flag) {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        SettingsPrefs.getInstance().setFlag(flag);
    }

    /**
     * When setNotificationOptions was never called, this lazily falls back to the platform
     * ic_menu_view icon for both icons with a gray tint.
     */
    NotificationHelper.NotificationResources getNotificationOptions() {
        if (notificationOptions == null) {
            notificationOptions = new NotificationHelper.NotificationResources(android.R.drawable.ic_menu_view, android.R.drawable.ic_menu_view, Color.GRAY);
        }
        return notificationOptions;
    }

    /**
     * Returns the value from getRetries in the settings store, the same value
     * setTrackingParameters writes through setRetries.
     */
    int getTrackingState() {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        return SettingsPrefs.getInstance().get().getRetries();
    }

    /**
     * With a service set, its effective state wins. Otherwise a stored count of 6 (left by
     * stopTracking(true)) gives 6 and anything else gives 0; for example, after stopTracking(true)
     * with no service the result is 6 until startService resets the count.
     */
    int getTrackingStatus() {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        if (service != null) {
            return service.getEffectiveState();
        }
        if (SettingsPrefs.getInstance().get().getCount() == 6) {
            return 6;
        }
        return 0;
    }

    String getBoschDeviceName() {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        BoschHelper helper = BoschHelper.getInstance();
        if (helper.isInitialized()) {
            return helper.getFirmwareUpdateDeviceId();
        } else {
            return null;
        }
    }

    public boolean hasLocationPermissions() {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        // Fine location is always required. Background location is checked only from Android 10
        // (Q), where that permission exists, so older devices pass on fine location alone.
        return ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * onEvent and onLocation forward to this callback and drop events while it is null.
     */
    void setCallback(TrackingCallback callback) {
        this.callback = callback;
    }

    void addStateListener(TrackingStateChangeListener listener) {
        stateListeners.add(listener);
    }

    /**
     * Tags are saved even when no service runs; with a running service, its helper module is asked
     * to re-check the available devices against them.
     */
    void setBluetoothDevices(Set<String> tags) {
        Logger.debug("TrackingCore", "setBTDevices: " + tags.toString());
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        TripPrefs.getInstance().setTags(tags);
        if (service != null) {
            EventDispatcher eventDispatcher = service.findModule(BoschHelper.class);
            if (eventDispatcher != null) {
                ((BoschHelper)eventDispatcher).checkAvailableDevices();
            } else {
                Logger.warn("TrackingCore", "No bosch helper");
            }
        } else {
            Logger.warn("TrackingCore", "Set devices, service off");
        }
    }

    /**
     * This and the other device calls below first initialize the helper with the app context, so
     * they work before any service starts; the read-only getters instead return null while the
     * helper is uninitialized.
     */
    BTDeviceDiscoverer getBtDeviceDiscoverer() {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        BoschHelper helper = BoschHelper.getInstance();
        helper.initialize(appContext);
        return helper;
    }

    boolean isBoschActive() {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        BoschHelper helper = BoschHelper.getInstance();
        return helper.isInitialized() && helper.isFirmwareUpdateBusy();
    }

    void setBoschEnabled(boolean enabled) {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        BoschHelper helper = BoschHelper.getInstance();
        helper.initialize(appContext);
        helper.setManagementEnabled(enabled);
    }

    void updateFirmware(String deviceId, String url, byte[] prevPiece, byte[] nextPiece) {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        BoschHelper helper = BoschHelper.getInstance();
        helper.initialize(appContext);
        helper.startFirmwareUpdate(deviceId, url, prevPiece, nextPiece);
    }

    void setFirmwareUpdateListener(BoschFirmwareUpdateListener firmwareUpdateListener) {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        BoschHelper helper = BoschHelper.getInstance();
        helper.initialize(appContext);
        helper.setFirmwareUpdateListener(firmwareUpdateListener);
    }

    void setFirmwareUnsupportedListener(BoschUnsupportedFirmwareListener firmwareUnsupportedListener) {
        firmwareListener = firmwareUnsupportedListener;
    }

    BoschUnsupportedFirmwareListener getFirmwareListener() {
        return firmwareListener;
    }

    void setLicenseErrorListener(BoschLicenseErrorListener licenseErrorListener) {
        this.licenseErrorListener = licenseErrorListener;
    }

    String getBoschSerialNumber() {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        BoschHelper helper = BoschHelper.getInstance();
        if (helper.isInitialized()) {
            return helper.getConnectedDeviceId();
        } else {
            return null;
        }
    }

    /**
     * Both notify methods do nothing when no listener is set.
     */
    void notifyLicenseError(String licenseId) {
        if (licenseErrorListener != null) {
            licenseErrorListener.onLicenseError(licenseId);
        }
    }

    void notifyFirmwareUnsupported(String version) {
        if (firmwareListener != null) {
            firmwareListener.onFirmwareUnsupported(version);
        }
    }

    void setTimeoutListener(BoschTimeoutListener timeoutListener) {
        this.timeoutListener = timeoutListener;
    }

    /**
     * Returns true only when a timeout listener was set and received the error.
     */
    boolean onTimeoutError(String req) {
        if (timeoutListener != null) {
            timeoutListener.onTimeOutError(req);
            return true;
        }
        return false;
    }

    String getBoschFirmwareVersion() {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        BoschHelper helper = BoschHelper.getInstance();
        if (helper.isInitialized()) {
            return helper.getSdkVersion();
        } else {
            return null;
        }
    }

    /**
     * A true result is cached. Otherwise setup counts as complete when the stored config has a
     * non-empty key, which lets a fresh process recover the flag from storage.
     */
    boolean isSetupComplete() {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        if (setupComplete) {
            return true;
        } else {
            SdPrefs.SdConfig sd = SdPrefs.getInstance().get();
            if (sd != null && !TextUtils.isEmpty(sd.getKey())) {
                setupComplete = true;
                return true;
            } else {
                return false;
            }
        }
    }

    void setBoschSetting(int interval, String manualName) {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        TripPrefs.getInstance().setIntervalAndName(interval, manualName);
    }

    void setBoschMode(int mode) {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        TripPrefs.getInstance().setMode(mode);
    }

    void setSetupFailureListener(SetupFailureListener setupFailureListener) {
        this.setupFailureListener = setupFailureListener;
    }

    /**
     * Only states 3 and 4 count as in trip; both are among the states in which the sensor
     * collector listens.
     */
    boolean isInTrip() {
        int state = getTrackingStatus();
        return state == 3 || state == 4;
    }

    @Override
    public void onEvent(TimePoint timePoint) {
        if (callback != null) {
            callback.onEvent(timePoint);
        }
    }

    @Override
    public void onLocation(Location location) {
        if (callback != null) {
            callback.onLocation(location);
        }
    }

    /**
     * Setup failures go to setupFailureListener; with none set they are only logged.
     */
    @Override
    public void onLocationSettingsNotMet(Exception e) {
        if (setupFailureListener != null) {
            setupFailureListener.onLocationSettingsNotMet(e);
        } else {
            Logger.warn("TrackingCore", "Error listener null");
        }
    }

    @Override
    public void onPermissionNotGranted(String permission) {
        if (setupFailureListener != null) {
            setupFailureListener.onPermissionNotGranted(permission);
        } else {
            Logger.error("TrackingCore", "Error listener null");
        }
    }

    /**
     * Forwards a service state change to every registered listener, on the calling thread.
     */
    @Override
    public void onStateChange(int state) {
        if (!stateListeners.isEmpty()) {
            for (TrackingStateChangeListener listener: stateListeners) {
                listener.onStateChange(state);
            }
        }
    }

    /**
     * Calls pauseTracking on the running service; throws IllegalStateException when no service is
     * set or the in-trip check fails.
     */
    void sendTripData() {
        if (service != null && ModusTracking.isInTrip()) {
            service.pauseTracking();
        } else {
            throw new IllegalStateException("Tracking service not running or not in trip");
        }
    }

    void removeStateListener(TrackingStateChangeListener listener) {
        stateListeners.remove(listener);
    }

    void logEvent(String loginEmail, String nickname, String apiToken) {
        UserDataPrefs.getInstance().saveKeepingNickname(new UserDataPrefs.UserData(loginEmail, nickname, apiToken));
    }

    /**
     * Accepted only before setup completes. Speeds arrive in km/h and are stored as m/s, so 36
     * km/h becomes 10 m/s. Intervals arrive in seconds and are stored as milliseconds; the long
     * cast applies before the multiplication, so 2.5 s is truncated to 2 and stored as 2000 ms.
     */
    void setTrackingParameters(int notMovedThreshold, float movementThreshold, float minSpeed, float maxSpeed, float stopSpeed, float normalInterval, float shortInterval, float normalAccuracy) {
        if (!isSetupComplete()) {
            LocationPrefs.getInstance().save(new LocationPrefs.LocationConfig(TrackingUtils.kmhToMetersPerSecond(minSpeed), TrackingUtils.kmhToMetersPerSecond(maxSpeed), TrackingUtils.kmhToMetersPerSecond(stopSpeed), (long) normalInterval * 1000L, 1000L * (long) shortInterval, normalAccuracy));
            SettingsPrefs settingsPrefs = SettingsPrefs.getInstance();
            settingsPrefs.setThreshold(movementThreshold);
            settingsPrefs.setRetries(notMovedThreshold);
        } else {
            Logger.warn("TrackingCore", "WARNING: Tracking parameters cannot be changed after setup completed.");
        }
    }

    /**
     * Requires completed setup. Tracking is stopped and dispatching halted before the prefs are
     * reset, and setupComplete is cleared so that isSetupComplete re-reads the now-reset config.
     */
    void uninstall() {
        if (isSetupComplete()) {
            stopTracking(false);
            PointDispatcher.getInstance().stopPeriodicDispatching();
            SdPrefs.getInstance().reset();
            SettingsPrefs.getInstance().reset();
            LocationPrefs.getInstance().reset();
            UserDataPrefs.getInstance().reset();
            TripPrefs.getInstance().reset();
            // A single-use executor runs the database clear off the calling thread and shuts
            // itself down from inside the task.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.submit(() -> clearAllData(executorService));
            setupComplete = false;
        } else {
            Logger.warn("TrackingCore", "WARNING: Setup has to be completed to perform uninstall.");
        }
    }

    /**
     * displayNotification is persisted in settings, while the icon resources live only in this
     * object and are lost when the process ends.
     */
    void setNotificationOptions(int appIconResource, int notificationIconResource, @ColorInt int notificationIconColor, boolean displayNotification) {
        notificationOptions = new NotificationHelper.NotificationResources(appIconResource, notificationIconResource, notificationIconColor);
        SettingsPrefs.getInstance().setActive(displayNotification);
    }

    private void clearAllData(ExecutorService executorService) {
        Database database = Database.getInstance(appContext);
        database.getTimePointDao().clearAll();
        database.getGeofenceDao().deleteAll();
        executorService.shutdown();
    }

    void startService(boolean withPlugged) {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        Logger.debug("TrackingCore", "startService, sendPlugged: " + withPlugged);
        // Resetting the count to 0 stops getTrackingStatus from reporting 6 left over from an
        // earlier plugged stop.
        SettingsPrefs.getInstance().setCount(0);
        try {
            ContextCompat.startForegroundService(appContext, createServiceIntent());
        } catch (Exception e) {
            // ForegroundServiceStartNotAllowedException exists only from Android 12 (S), so the
            // class is referenced only there. It is matched by exact class, on the exception
            // itself or its direct cause; in that case the start is abandoned with a log and no
            // plugged event is recorded. Any other failure is logged and rethrown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Class<?> errorClass = e.getClass();
                Throwable cause = e.getCause();
                Class<?> causeClass = cause != null ? cause.getClass() : null;
                if (errorClass == ForegroundServiceStartNotAllowedException.class || causeClass == ForegroundServiceStartNotAllowedException.class) {
                    Logger.error("TrackingCore", "ForegroundServiceStartNotAllowedException: " + e.getMessage());
                    return;
                }
            }
            Logger.error("TrackingCore", "Service start failed: " + e.getClass() + "; " + e.getMessage());
            throw e;
        }
        // The plugged event is written straight into the database on a single-use background
        // executor rather than sent through the dispatcher.
        if (withPlugged && getTrackingState() != 1) {
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.submit(() -> recordPluggedEvent(executorService));
        }
    }

    void stopTracking(boolean plugged) {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        // A count of 6 marks a plugged stop, which getTrackingStatus reads back once the service
        // is gone.
        SettingsPrefs.getInstance().setCount(plugged ? 6 : 0);
        if (!stateListeners.isEmpty()) {
            // Listeners are told on the main thread, after this method returns, with 6 or 0 to
            // match the stored count.
            new Handler(Looper.getMainLooper()).post(() -> notifyStateListeners(plugged));
        }
        appContext.stopService(createServiceIntent());
        // An "unplugged" point is dispatched only when a tracker label is set, and the geofence
        // rows are then deleted in the background.
        if (plugged && getTrackingState() != 1) {
            String tracker = SettingsPrefs.getInstance().get().getLabel();
            if (!TextUtils.isEmpty(tracker)) {
                TimePoint point = new TimePoint("unplugged");
                point.setTrackerUuid(tracker);
                PointDispatcher.getInstance().dispatch(point);
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.submit(() -> clearPendingEvents(executorService));
            }
        }
    }

    private void recordPluggedEvent(ExecutorService executorService) {
        TimePoint point = new TimePoint("plugged");
        point.setTrackerUuid(SettingsPrefs.getInstance().get().getLabel());
        Database.getInstance(appContext).getTimePointDao().insertPoint(point);
        executorService.shutdown();
    }

    private void clearPendingEvents(ExecutorService executorService) {
        Database.getInstance(appContext).getGeofenceDao().deleteAll();
        executorService.shutdown();
    }

    /**
     * Start and stop use the same explicit Intent, so both address TrackingService.
     */
    private Intent createServiceIntent() {
        return new Intent(appContext, TrackingService.class);
    }

    private void notifyStateListeners(boolean plugged) {
        for (TrackingStateChangeListener listener: stateListeners) {
            listener.onStateChange(plugged ? 6 : 0);
        }
    }

    void handleBoschEvent(String driverId) {
        if (appContext == null) {
            throw new IllegalStateException("Initialize TrackingCore with init() first.");
        }
        // isInTrip is true only for status 3 or 4, which getTrackingStatus can return only from a
        // set service because its fallback gives only 6 or 0, so service is non-null here.
        if (isInTrip()) {
            service.triggerDriverChange();
            UserDataPrefs.getInstance().setNickname(driverId);
        }
    }

    void clearService() {
        service = null;
    }

    void setService(TrackingService service) {
        this.service = service;
    }
}

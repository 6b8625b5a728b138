/*
 * Runs tracking as a foreground service: a state machine over the TS_STATE_ codes that turns named
 * events from its modules into trip states and recorded time points. onCreate builds the module
 * list for tracking mode 0 or 1, along with a map from event name to target state. Modules call
 * onEvent, which either checks a state change and applies it through changeState or, for unmapped
 * events, records the event while moving or buffers it in pendingPoints while activated or idling.
 * Points are written to the database on a cached thread pool, and are also passed to TrackingCore
 * unless tracking is paused or the driver has changed. changeState persists each state, so
 * onStartCommand can restore a moving or idling state after a quick restart.
 */
package com.obromex.tracking;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import app.ble.FeatureFlags;
import app.tracking.LocationPrefs;
import app.tracking.SettingsPrefs;

import com.obromex.tracking.data.Database;
import com.obromex.tracking.data.TimePoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Main tracking service
 */
public class TrackingService extends android.app.Service implements EventDispatcher.ServiceCallbacks {
    private final String tag = getClass().getSimpleName();

    /**
     * Last state applied by changeState. Pausing and driver changes are kept in separate flags and
     * do not overwrite it, so getEffectiveState combines the three.
     */
    private int state = TS_STATE_START_UP;
    private boolean paused = false;

    /**
     * Event name to target state, filled per tracking mode in onCreate. Events missing from the
     * map are treated as data events, not state triggers.
     */
    private HashMap<String, Integer> eventStates;
    /**
     * Data events received while activated or idling, held until a start or stop in onEvent
     * decides whether they are sent or dropped. Each point already carries the tracker id.
     */
    private ArrayList<TimePoint> pendingPoints = new ArrayList<>();
    private List<EventDispatcher> modules;
    private TrackingCore tracker;
    private Database database;
    private ExecutorService executor;
    private BroadcastReceiver stateReceiver;
    /**
     * Either 0 or 1, read from settings in onCreate; any other value stops the service before it
     * is marked created.
     */
    private int trackingMode;
    private String trackerUuid;
    private boolean vehicleDetectionEnabled = true;
    /**
     * Set only at the end of a complete onCreate, so any early return there leaves onStartCommand
     * without effect.
     */
    private boolean created = false;
    private boolean driverChanged;
    private PointDispatcher controller;

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug(tag, "onCreate");

        tracker = TrackingCore.getInstance();

        // Without location permission, stopSelf is requested and setup ends here.
        if (!tracker.hasLocationPermissions() ) {
            Logger.warn(tag, "No location permissions, stopping");
            stopSelf();
            return;
        }

        // The foreground start comes before any other setup. If Build.VERSION_CODES.S or later
        // refuses it with ForegroundServiceStartNotAllowedException, either directly or as the
        // cause, the failure is logged and setup stops without a crash. Any other exception is
        // rethrown.
        try {
            startForeground(TS_SERVICE_NOTIF_ID, buildNotification(state));
        } catch (Exception e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Class exceptionClass = e.getClass();
                Throwable cause = e.getCause();
                Class causeClass = null;
                if (cause != null) {
                    causeClass = cause.getClass();
                }
                if (exceptionClass == ForegroundServiceStartNotAllowedException.class ||
                        causeClass == ForegroundServiceStartNotAllowedException.class) {
                    Logger.error(tag, "ForegroundServiceStartNotAllowedException: " + e.getMessage());
                    return;
                }
            }
            Logger.error(tag, "Service start foreground failed: " + e.getClass() + "; "
                    + e.getMessage());
            throw e;
        }

        executor = Executors.newCachedThreadPool();

        database = Database.getInstance(this);
        controller = PointDispatcher.getInstance();

        SettingsPrefs.SettingsValue settings = SettingsPrefs.getInstance().get();
        // The tracking mode comes from getRetries and vehicle detection from isEnabled, both read
        // from the same settings snapshot.
        trackingMode = settings.getRetries();
        vehicleDetectionEnabled = settings.isEnabled();

        eventStates = new HashMap<>();
        modules = new ArrayList<>();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        switch (trackingMode) {
            case 0:
                trackerUuid = SettingsPrefs.getInstance().get().getLabel();

                eventStates.put("significant_motion", TS_STATE_ACTIVATED);
                eventStates.put("geofence_enter", TS_STATE_ACTIVATED);
                eventStates.put("geofence_exit", TS_STATE_ACTIVATED);
                eventStates.put("network_state_changed", TS_STATE_ACTIVATED);
                eventStates.put("start_moving", TS_STATE_MOVING);
                eventStates.put("slow_speed", TS_STATE_IDLING);
                eventStates.put("stop_moving", TS_STATE_DEACTIVATED);

                modules.add(new SensorDataCollector(this, this, false));
                modules.add(new GeofenceManager(this, executor, database));
                modules.add(new NetworkStateReceiver(this, this));
                // The two detector events are mapped, and the detector created, only when vehicle
                // detection is on. onEvent checks vehicleDetectionEnabled again before looking the
                // detector up.
                if (vehicleDetectionEnabled) {
                    eventStates.put("probably_in_vehicle_detected", TS_STATE_ACTIVATED);
                    eventStates.put("in_vehicle_detected", TS_STATE_MOVING);

                    modules.add(new InVehicleDetector(this, this));
                }
                break;
            case 1:
                // Bosch device tracking
                eventStates.put("bosch_connected", TS_STATE_ACTIVATED);
                // In this mode the device events or start_moving start a trip, and disconnection
                // or stop_moving ends it. The Bluetooth state action is added to the receiver
                // filter only for logging.
                eventStates.put("bosch_start", TS_STATE_MOVING);
                eventStates.put("start_moving", TS_STATE_MOVING);
                eventStates.put("bosch_stop", TS_STATE_IDLING);
                eventStates.put("pre_disconnected", TS_STATE_IDLING);
                eventStates.put("slow_speed", TS_STATE_IDLING);
                eventStates.put("disconnected", TS_STATE_DEACTIVATED);
                eventStates.put("stop_moving", TS_STATE_DEACTIVATED);

                modules.add(new SensorDataCollector(this, this, false));

                // The helper singleton is initialized and given a reference to this service before
                // it is added as a module.
                BoschHelper bosch = BoschHelper.getInstance();
                bosch.initialize(this);
                bosch.setTrackingService(this);
                modules.add(bosch);

                filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
                break;
            default:
                Logger.warn(tag, "TrMo not set");
                stopSelf();
                return;
        }

        // On a locale change the notification is rebuilt so its state text is read again in the
        // new language, showing the paused label while paused. Bluetooth state changes are only
        // logged.
        stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    if (action != null) {
                        switch (action) {
                            case BluetoothAdapter.ACTION_STATE_CHANGED:
                                int extra = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                                Logger.debug(action, String.valueOf(extra));
                                break;
                            case Intent.ACTION_LOCALE_CHANGED:
                                updateNotification(paused ? TS_STATE_PAUSED : state);
                                break;
                        }
                    }
                }
            }
        };
        registerReceiver(stateReceiver, filter);

        // Created after the sensor collector was added, so findModule can hand that collector to
        // it. Trip locations go to the database; live locations go to the tracker.
        LocationTracker locationHelper = new LocationTracker(this, this);
        locationHelper.setAccelerometerReader(findModule(SensorDataCollector.class));
        locationHelper.setTripListener(locations -> queueLocations(locations));
        locationHelper.setLocationListener(locations1 -> dispatchLocations(locations1));
        modules.add(locationHelper);

        // Phone usage tracking is added only when the settings flag is set and the device has
        // telephony.
        if (settings.isFlag() ) {
            if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                modules.add(new PhoneUsageTracker(this, this));
            } else {
                Logger.warn(tag, "Feature not available: " +
                        PackageManager.FEATURE_TELEPHONY);
            }
        }

        // The service registers with TrackingCore last, once every module exists.
        tracker.setService(this);

        created = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug(tag, "onDestroy");

        // Each field is null-checked because onCreate may have returned before creating it.
        if (tracker != null) {
            tracker.clearService();
        }

        if (modules != null) {
            for(EventDispatcher module : modules) {
                module.destroy();
            }
            modules.clear();
        }

        if (stateReceiver != null) {
            unregisterReceiver(stateReceiver);
        }
        // shutdownNow discards queued database writes that have not started yet.
        if (executor != null ) executor.shutdownNow();
        if (controller != null) controller.stopPeriodicDispatching();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug(tag, "onStartCommand");

        // Without a completed onCreate there is no state machine to start, so the default result
        // is returned instead of START_STICKY.
        if (!created) {
            Logger.debug(tag, "onStartCommand failed: not created");
            return super.onStartCommand(intent, flags, startId);
        }

        SettingsPrefs.SettingsValue preference = SettingsPrefs.getInstance().get();
        // Only a start command arriving while the state is still START_UP chooses the initial
        // state; later ones just keep the service sticky.
        if (state == TS_STATE_START_UP) {
            switch (trackingMode) {
                case 0:
                    long startupTime = preference.getTimestamp();
                    // The saved state is the code changeState wrote through setCount. Example: if
                    // the stored timestamp is 30 s old and the saved state is MOVING, MOVING
                    // resumes; if it is 90 s old, the service activates regardless. A saved value
                    // outside the eight state codes leaves the state at START_UP.
                    if (System.currentTimeMillis() - startupTime > STARTUP_GRACE_PERIOD) {
                        changeState(TS_STATE_ACTIVATED);
                    } else {
                        int countPreference = preference.getCount();
                        switch (countPreference) {
                            case TS_STATE_START_UP:
                            case TS_STATE_DEACTIVATED:
                            case TS_STATE_ACTIVATED:
                            case TS_STATE_PAUSED:
                            case TS_STATE_DRIVER_CHANGED:
                                changeState(TS_STATE_ACTIVATED);
                                break;
                            case TS_STATE_MOVING:
                            case TS_STATE_IDLING:
                            case TS_STATE_UNPLUGGED:
                                changeState(countPreference);
                                break;
                        }
                    }
                    break;
                case 1:
                    // Mode 1 always starts deactivated and waits for a mapped activation event.
                    changeState(TS_STATE_DEACTIVATED);
                    break;
            }
        }

        return START_STICKY;
    }

    /**
     * Runs on the executor. Each location becomes a point tagged with the current tracker id, and
     * all of them are inserted in one batch.
     */
    private void storeLocations(Location[] locations) {
        ArrayList<TimePoint> points = new ArrayList<>(locations.length);
        for(Location location : locations) {
            TimePoint point = new TimePoint(location);
            point.setTrackerUuid(trackerUuid);
            points.add(point);
        }
        database.getTimePointDao().insertAll(points);
    }

    /**
     * Runs on the caller's thread and forwards each location to the tracker unless paused. Each
     * location is also offered to the geofence module as the last stop position until that module
     * reports the stop recorded, and this happens even while paused.
     */
    private void dispatchLocations(Location[] locations) {
        for(Location location : locations) {
            if (!paused)
                tracker.onLocation(location);

            GeofenceManager geofenceManager = findModule(GeofenceManager.class);
            if (geofenceManager != null && !geofenceManager.isStopRecorded()) {
                geofenceManager.markLastStop(location.getLatitude(), location.getLongitude());
            }
        }
    }

    /**
     * Trip locations are stored only when not paused. They are dropped with a warning when the
     * executor is missing or shut down.
     */
    private void queueLocations(Location[] locations) {
        if (!paused) {
            if (executor != null && !executor.isShutdown()) {
                executor.submit(() -> {
                    storeLocations(locations);
                });
            } else {
                Logger.warn(tag, "Exec shd: " + (executor == null ? "null" : executor.isShutdown()));
            }
        }
    }

    void triggerDriverChange() {
        // A driver change counts only during a trip.
        if (tracker.isInTrip()) {
            changeState(TS_STATE_DRIVER_CHANGED);
        }
    }

    void setTrackerUuid(String trackerUuid) {
        // Affects only points created after this call.
        this.trackerUuid = trackerUuid;
    }

    /**
     * Only a NullPointerException from building is caught; in that case the notification keeps its
     * previous content.
     */
    private void updateNotification(int newState ) {
        Notification notification = null;
        try {
            notification = buildNotification(newState);
        } catch (NullPointerException e) {
            Logger.error(tag, "Error building ongoing notification: " + e.getMessage());
        }
        if (notification != null) {
            NotificationManagerCompat.from(this).notify(TS_SERVICE_NOTIF_ID, notification);
        }
    }

    /**
     * START_UP and any unknown code give an empty label, which buildNotification turns into no
     * content text.
     */
    private String stateLabel(int state) {
        switch (state) {
            case TS_STATE_ACTIVATED:
                return getString(R.string.tracking_state_motion);
            case TS_STATE_MOVING:
                return getString(R.string.tracking_state_moving);
            case TS_STATE_IDLING:
                return getString(R.string.tracking_state_idling);
            case TS_STATE_DEACTIVATED:
                return getString(R.string.tracking_state_parked);
            case TS_STATE_PAUSED:
                return getString(R.string.tracking_state_paused);
            case TS_STATE_DRIVER_CHANGED:
                return getString(R.string.tracking_state_driverChanged);
            case TS_STATE_UNPLUGGED:
                return getString(R.string.tracking_state_unplugged);
            default:
                return "";
        }
    }

    /**
     * Applies the side effects of the new state. Then, unless paused, it informs the tracker and
     * refreshes the notification. Finally it persists the code and pushes it to every module.
     */
    private void changeState(int newState) {
        Logger.debug(tag, "State change: " + stateLabel(newState));

        switch (newState) {
            case TS_STATE_START_UP:
                tracker.onStateChange(newState);
                Logger.debug(tag, "State change: Down");
                stopSelf();
                break;
            case TS_STATE_DEACTIVATED:
                // Deactivation ends any pause or driver change and flushes all waiting data.
                paused = false;
                driverChanged = false;
                controller.dispatchUntilNoMoreData();
                break;
            case TS_STATE_ACTIVATED:
                break;
            case TS_STATE_MOVING:
                // A trip starts periodic dispatching with DISPATCH_PAUSED_INTERVAL.
                controller.startPeriodicDispatching(DISPATCH_PAUSED_INTERVAL);
                break;
            case TS_STATE_IDLING:
                break;
            case TS_STATE_PAUSED:
                // PAUSED and DRIVER_CHANGED return before the state is saved or the modules are
                // told, so they act as overlays on the current state until DEACTIVATED clears
                // them.
                paused = true;
                tracker.onStateChange(newState);
                updateNotification(newState);
                return;
            case TS_STATE_DRIVER_CHANGED:
                driverChanged = true;
                tracker.onStateChange(newState);
                return;
            case TS_STATE_UNPLUGGED:
                tracker.onStateChange(newState);
                Logger.debug(tag, "State change: Unplugged");
                stopSelf();
                break;
        }
        if (!paused) {
            // After a driver change the tracker is no longer told about states, but the
            // notification still follows them.
            if (!driverChanged) tracker.onStateChange(newState);
            updateNotification(newState);
        }

        // This persisted code is what onStartCommand restores within the grace period.
        SettingsPrefs.getInstance().setCount(newState);
        state = newState;
        for(EventDispatcher module : modules) {
            module.setState(state);
        }
    }

    private Notification buildNotification(int state) {
        // Builds the ongoing notification with the activity monitor title. The content text is the
        // formatted state label, or null when the label is empty.
        boolean isActive = SettingsPrefs.getInstance().get().isActive();
        String stateLabel = "";
        if (isActive) {
            // When active and FeatureFlags.enabled is off, ACTIVATED is shown with the parked label. When not
            // active, no state text is shown at all.
            if (state == TS_STATE_ACTIVATED && !FeatureFlags.enabled) {
                stateLabel = getString(R.string.tracking_state_parked);
            } else {
                stateLabel = stateLabel(state);
            }
        }
        String contentText = !TextUtils.isEmpty(stateLabel) ? getString(R.string.tracking_state, stateLabel) : null;
        return new NotificationHelper(getApplicationContext()).buildOngoingNotification(
                getString(R.string.tracking_activityMonitor),
                contentText
        ).build();
    }

    int getEffectiveState() {
        // Paused takes precedence over driver changed, which takes precedence over the stored
        // state.
        return paused ? TS_STATE_PAUSED : driverChanged ? TS_STATE_DRIVER_CHANGED : state;
    }

    void recordEvent(String event, Date eventTime, String extra) {
        // Nothing is recorded while paused. Otherwise the point is saved on the executor and,
        // unless the driver changed, handed to the tracker at once, so the tracker may see it
        // before the insert finishes.
        if (!paused) {
            final TimePoint point = new TimePoint(event, eventTime);
            point.setTrackerUuid(trackerUuid);
            point.setAdditionalData(extra);
            executor.submit(() -> {
                savePoint(point);
            });
            if (!paused && !driverChanged) {
                tracker.onEvent(point);
            }
        }
    }

    <T extends EventDispatcher> T findModule(Class<T> tClass) {
        // Matches the exact runtime class, so subclasses are not found; returns the first match,
        // or null if none.
        for(EventDispatcher module : modules ) {
            if (module.getClass() == tClass) {
                return tClass.cast(module);
            }
        }
        return null;
    }

    void recordEventAt(String event, Date eventTime) {
        recordEvent(event, eventTime, null);
    }

    private void savePoint(TimePoint point) {
        database.getTimePointDao().insertPoint(point);
    }

    private void savePoints(List points) {
        database.getTimePointDao().insertAll(points);
    }

    void dispatchPoints(final List<TimePoint> points) {
        // Follows the same rule as recordEvent for a batch: one background insert, then each point
        // goes to the tracker in list order.
        if (!paused) {
            executor.submit(() -> {
                savePoints(points);
            });
            if (!paused && !driverChanged) {
                for (TimePoint point : points) {
                    tracker.onEvent(point);
                }
            }
        }
    }

    void pauseTracking() {
        // Outside a trip this does nothing. Inside one, the declined and stop events are recorded
        // before the state becomes PAUSED, because recordEvent drops everything once paused.
        if (tracker.isInTrip()) {
            final Calendar now = Calendar.getInstance();
            recordEventAt("declined", now.getTime());
            now.add(Calendar.SECOND, 5);    // stop is timestamped 5 seconds after the decline
            recordEventAt("stop", now.getTime());
            changeState(TS_STATE_PAUSED);
        }
    }

    /**
     * Event handler
     *
     * @param event type
     * @param eventTime date and time of event
     */
    @Override
    public void onEvent(String event, Date eventTime, String data) {
        Logger.debug(tag, event + ": " + eventTime.toString() + "; " + data);

        // Mapped events pass through the transition checks below and, unless one returns early,
        // through changeState. Unmapped events are recorded or buffered as data.
        Integer newState = eventStates.get(event);
        int oldState = state;
        if (newState != null) {
            Logger.debug(tag, "current state: " + oldState + "; new state: " + newState);
        }

        if (newState != null) {
            switch (newState) {
                // Ending from ACTIVATED means no trip began, so the buffer is discarded. Ending
                // from MOVING or IDLING closes the trip. From any other state the event is
                // ignored.
                case TS_STATE_DEACTIVATED:
                    if (state != TS_STATE_MOVING && state != TS_STATE_IDLING) {
                        if (state != TS_STATE_ACTIVATED) {
                            return;
                        }
                        // In mode 1 a connected device keeps the service activated.
                        if (trackingMode == 1) {
                            BoschHelper bosch = BoschHelper.getInstance();
                            if (bosch.isInitialized() && !TextUtils.isEmpty(bosch.getConnectedDeviceId())) {
                                Logger.debug(tag, "Not changing tracking state: moving not started");
                                return;
                            }
                        }
                        pendingPoints.clear();
                    } else {
                        LocationTracker locationHelper = findModule(LocationTracker.class);
                        Location lastLocation = locationHelper != null ? locationHelper.getLastLocation() : null;
                        // In mode 1 the trip stays open while the device is connected, or while
                        // the last speed exceeds the getMinDistance value, which is compared
                        // directly with the speed in meters per second.
                        if (trackingMode == 1 && lastLocation != null) {
                            final float speedThreshold = LocationPrefs.getInstance().get().getMinDistance();
                            BoschHelper bosch = BoschHelper.getInstance();
                            boolean connected = bosch.isInitialized() && !TextUtils.isEmpty(bosch.getConnectedDeviceId());
                            if (lastLocation.getSpeed() > speedThreshold || connected) {
                                Logger.warn(tag, "Not changing tracking state: speed = " + TrackingUtils.metersPerSecondToKmh(lastLocation.getSpeed()) + "; connected = " + connected);
                                return;
                            }
                        }
                        // Buffered points older than the stop are sent; at the first point that is
                        // not older, the buffer is emptied and the rest dropped. Example: with
                        // points at 5 s and 20 s and a stop at 10 s, only the 5 s point is sent.
                        if (pendingPoints.size() > 0) {
                            ArrayList<TimePoint> pointsToSend = new ArrayList<>();
                            for (TimePoint point : pendingPoints) {
                                if (point.getDateTime().before(eventTime)) {
                                    pointsToSend.add(point);
                                } else {
                                    pendingPoints.clear();
                                    break;
                                }
                            }
                            if (pointsToSend.size() > 0) {
                                dispatchPoints(pointsToSend);
                            }
                        }

                        // The cutoff time goes to the location tracker before the stop event is
                        // recorded.
                        if (locationHelper != null) {
                            locationHelper.setCutoffTime(eventTime.getTime());
                        } else {
                            Logger.debug(tag, "Location helper is null");
                        }

                        recordEventAt("stop", eventTime);
                    }
                    break;
                case TS_STATE_ACTIVATED:
                    // Activation is accepted only from DEACTIVATED, so repeated triggers during
                    // tracking change nothing.
                    if (state != TS_STATE_DEACTIVATED) {
                        return;
                    }
                    break;
                case TS_STATE_MOVING:
                    if (state == TS_STATE_MOVING) {
                        return;
                    } else if (state == TS_STATE_IDLING) {
                        // Resuming from idle in mode 1 needs the device connected. All buffered
                        // points then belong to the trip and are sent.
                        if (trackingMode == 1) {
                            BoschHelper bosch = findModule(BoschHelper.class);
                            if (bosch != null && !bosch.isConnected()) {
                                return;
                            }
                        }
                        if (pendingPoints.size() > 0) {
                            ArrayList<TimePoint> pointsToSend = new ArrayList<>(pendingPoints);
                            pendingPoints.clear();
                            dispatchPoints(pointsToSend);
                        }
                    } else if (state == TS_STATE_ACTIVATED) {
                        // In mode 0 a start needs the detector to report in vehicle, which
                        // includes the case where it has had no result yet.
                        if (trackingMode == 0 && vehicleDetectionEnabled) {
                            InVehicleDetector idlingDetector = findModule(InVehicleDetector.class);
                            if (idlingDetector != null && !idlingDetector.isInVehicle()) {
                                Logger.debug(tag, "Start received, but AR not in vehicle");
                                return;
                            }
                        }
                        // Example: with buffered points at 5 s and 20 s and a start at 10 s, the
                        // start is recorded and only the 20 s point is sent; the 5 s point is lost
                        // when the buffer is cleared.
                        recordEventAt("start", eventTime);
                        ArrayList<TimePoint> pointsToSend = new ArrayList<>();
                        for (TimePoint point : pendingPoints) {
                            if (point.getDateTime().after(eventTime)) {
                                pointsToSend.add(point);
                            }
                        }
                        pendingPoints.clear();
                        if (pointsToSend.size() > 0) {
                            dispatchPoints(pointsToSend);
                        }
                    } else {
                        return;
                    }
                    break;
                case TS_STATE_IDLING:
                    // Idling only interrupts movement. pre_disconnected is refused while the last
                    // speed exceeds the threshold.
                    if (state != TS_STATE_MOVING) {
                        return;
                    }
                    if ("pre_disconnected".equals(event)) {
                        final float speedThreshold = LocationPrefs.getInstance().get().getMinDistance();
                        LocationTracker locationHelper = findModule(LocationTracker.class);
                        Location lastLocation = locationHelper != null ? locationHelper.getLastLocation() : null;
                        if (lastLocation != null && lastLocation.getSpeed() > speedThreshold) {
                            Logger.warn(tag, "Not changing tracking state: speed = " + TrackingUtils.metersPerSecondToKmh(lastLocation.getSpeed()));
                            return;
                        }
                    }
                    recordEventAt("idling", eventTime);
                    break;
            }
            changeState(newState);
        } else {
            // Data events are ignored when deactivated or after a driver change. stop_moving and
            // pre_disconnected are dropped when the mode does not map them. Otherwise the event is
            // recorded at once while moving, buffered while activated or idling, and dropped in
            // any other state.
            if (state == TS_STATE_DEACTIVATED || driverChanged) return;
            switch (event) {
                case "stop_moving":
                case "pre_disconnected":
                    break;
                default:
                    if (oldState == TS_STATE_MOVING) {
                        recordEvent(event, eventTime, data);
                    } else if (oldState == TS_STATE_ACTIVATED || oldState == TS_STATE_IDLING) {
                        TimePoint point = new TimePoint(event, data, eventTime);
                        point.setTrackerUuid(trackerUuid);
                        pendingPoints.add(point);
                    }
                    break;
            }
        }
    }

    Location currentLocation() {
        // Returns the last known location from the location tracker module, or null when that
        // module is absent.
        LocationTracker tracker = findModule(LocationTracker.class);
        return tracker != null ? tracker.getLastLocation() : null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven by start commands and module callbacks.
        return null;
    }

    /**
     * Passed to startPeriodicDispatching when movement begins.
     */
    public static final int DISPATCH_PAUSED_INTERVAL = 10;

    /**
     * State codes are persisted through setCount and read back in onStartCommand, so their values
     * must stay stable.
     */
    public static final int TS_STATE_START_UP = 0;
    public static final int TS_STATE_DEACTIVATED = 1;
    public static final int TS_STATE_ACTIVATED = 2;
    public static final int TS_STATE_MOVING = 3;
    public static final int TS_STATE_IDLING = 4;
    public static final int TS_STATE_PAUSED = 5;
    public static final int TS_STATE_UNPLUGGED = 6;
    public static final int TS_STATE_DRIVER_CHANGED = 7;

    /**
     * The same id is used by startForeground and updateNotification, so updates replace the
     * foreground notification.
     */
    static final int TS_SERVICE_NOTIF_ID = 100;

    /**
     * In milliseconds; compared with the age of the stored startup timestamp in onStartCommand.
     */
    public static final long STARTUP_GRACE_PERIOD = 60000L;
}

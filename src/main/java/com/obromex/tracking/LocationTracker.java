/*
 * Turns fused location fixes into movement events for the tracking service and forwards trip fixes
 * to a listener. WeakLocationCallback drops fixes with accuracy over 50 m, or within 500 ms of the
 * last kept fix, then feeds onLocation. onLocation acts on the state kept by TrackerBase: it
 * buffers fixes, counts fast or slow runs, and sends "start_moving", "stop_moving" or
 * "slow_speed". setState picks a request level (0 to 4, each with its own interval and priority),
 * flushes or clears the buffer, and rearms a no-location timer. When that timer fires, it posts
 * onNoLocationTimeout to handler, which sends "stop_moving".
 */
package com.obromex.tracking;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import app.tracking.LocationPrefs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class LocationTracker extends TrackerBase {
    private static final String TAG = TrackerBase.class.getSimpleName();
    private long updateInterval;
    private float smallestDisplacement;
    private float startSpeedThreshold;
    private float slowSpeedThreshold;
    private float stopSpeedThreshold;
    private long noLocationTimeout;

    /**
     * Buffer of fixes in arrival order, filled in states 2 and 4 and flushed to the trip listener
     * or cleared by setState.
     */
    private ArrayList<Location> recentLocations;
    /**
     * Time the current run of slow fixes began in state 2; 0 means no run is in progress.
     */
    private long lowSpeedSince;
    /**
     * Wall-clock time of the last fast fix in state 2; 0 after a slow fix or a gap, or when a new
     * state begins.
     */
    private long movingSince;
    private WeakLocationCallback locationCallback;
    private FusedLocationProviderClient locationClient;
    private Context context;
    private LocationConsumer locationListener;
    private LocationConsumer tripListener;
    /**
     * Starts at -1 so the first requestLocationLevel call is never skipped as a repeat.
     */
    private int currentLevel = -1;
    /**
     * Used only to thin out the speed log in state 2.
     */
    private float lastSpeed;
    /**
     * Fix time of the latest fix seen in state 3, used by onNoLocationTimeout when the buffer is
     * empty.
     */
    private long lastMovingTime;
    private Location lastLocation;
    private ScheduledFuture noLocationTimer;
    private ScheduledThreadPoolExecutor scheduler;
    private TrackingCore permissionHandler;
    /**
     * Run length of qualifying fixes in states 2 and 4; five in a row sends "start_moving".
     */
    private int consecutiveCount = 0;
    private long cutoffTime = 0; // time after which locations should not be sent
    private SensorDataCollector accelerometerReader;

    LocationTracker(ServiceCallbacks service, Context context) {
        super(service);

        this.context = context;
        permissionHandler = TrackingCore.getInstance();
        LocationPrefs.LocationConfig locationPrefs = LocationPrefs.getInstance().get();

        // All thresholds and intervals are read once from LocationPrefs here; the speed fields are
        // compared against Location speeds in m/s and the timeouts in milliseconds.
        startSpeedThreshold = locationPrefs.getSpeedThreshold();
        slowSpeedThreshold = locationPrefs.getMinDistance();
        stopSpeedThreshold = locationPrefs.getMaxDistance();

        noLocationTimeout = locationPrefs.getIntervalMs();
        updateInterval = locationPrefs.getMinIntervalMs();
        smallestDisplacement = locationPrefs.getScale();

        recentLocations = new ArrayList<>();

        locationClient = LocationServices.getFusedLocationProviderClient(context);
        locationCallback = new WeakLocationCallback(this);
        // One thread is enough because only the no-location timer is scheduled, and its work is
        // posted back to handler.
        scheduler = new ScheduledThreadPoolExecutor(1);
    }

    /**
     * Called from a delayed post after a permission denial; currentLevel was not updated on that
     * path, so the same level is not skipped.
     */
    private void retryLocationLevel(int level) {
        requestLocationLevel(level);
    }

    /**
     * Posted to the handler by the scheduler thread. stop_moving is backdated to the first
     * buffered fix at or below 0.83 m/s (0.83 × 3.6 ≈ 3 km/h). If the buffer has no such fix, the
     * event uses the current time. An empty buffer falls back to the last in-trip fix time, then
     * to now.
     */
    private void onNoLocationTimeout() {
        Logger.debug(TAG, "No locations timer fired.");
        if (lastLocation != null) {
            // After a timeout, callers of getLastLocation see speed 0 for the last fix.
            lastLocation.setSpeed(0F);
        }
        if (!recentLocations.isEmpty()) {
            // Iterates oldest first, so the earliest slow fix wins: buffered speeds [5, 0.5, 0.2]
            // send stop_moving at the second fix's time.
            for (Location location : recentLocations) {
                if (location.getSpeed() <= 0.83F) {
                    sendEvent("stop_moving", new Date(location.getTime()));
                    return;
                }
            }
        } else if (lastMovingTime != 0) {
            sendEvent("stop_moving", new Date(lastMovingTime));
            return;
        }
        sendEvent("stop_moving");
    }

    /**
     * Cancels the pending timer before scheduling, so at most one is pending, and each call
     * restarts the full noLocationTimeout countdown. Scheduling after destroy's shutdownNow throws
     * a rejection, which the catch logs.
     */
    private void scheduleNoLocationTimer() {
        try {
            if (noLocationTimer != null) {
                noLocationTimer.cancel(true);
            }
            noLocationTimer = scheduler.schedule(() -> handler.post(this::onNoLocationTimeout), noLocationTimeout, TimeUnit.MILLISECONDS);
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.error(TAG, ex.getMessage());
        }
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Order of work: attach accelerometer data, store the fix, notify the location listener, then
     * apply the state logic.
     */
    private void onLocation(Location location) {
        if (accelerometerReader != null) {
            Bundle bundle = location.getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            // Draining empties the collector, so each batch of readings is attached to exactly one
            // fix.
            bundle.putString("accelerometerData", Arrays.deepToString(accelerometerReader.drainReadings().toArray()));
            location.setExtras(bundle);
        }
        lastLocation = location;
        if (locationListener != null) {
            locationListener.onLocations(location);
        }

        switch (state) {
            // State 2 buffers every fix and watches for either a fast run that starts a trip or a
            // long slow run that ends the attempt.
            case 2:
                recentLocations.add(location);
                if (movingSince == 0) {
                    movingSince = System.currentTimeMillis();
                }
                float speed = location.getSpeed();
                // The first fix in this state sets movingSince to now, so its interval is 0;
                // afterwards, interval is the gap since the previous fast fix.
                long interval = System.currentTimeMillis() - movingSince;
                // Logs only when speed shifts by more than 1.4 m/s from the last logged value or
                // the gap exceeds 5 s.
                if (Math.abs(lastSpeed - speed) > 1.4F || interval > 5000) {
                    Logger.debug(TAG, "Location speed: " + speed + "; acc: " + location.getAccuracy() + "; interval: " + interval);
                    lastSpeed = speed;
                }
                // Needs five fixes at or above startSpeedThreshold, each under 5 s after the
                // previous one; a slow fix or a 5 s gap resets the count. Example: fast fixes 1 s
                // apart send start_moving on the fifth one.
                if (speed >= startSpeedThreshold && interval < 5000) {
                    consecutiveCount++;
                    if (consecutiveCount >= 5) {
                        // Keep the locations back to the last standstill and start the trip there
                        ArrayList<Location> tail = new ArrayList<>();
                        long time = 0L;
                        // Walks back from the newest fix to the most recent fix with speed exactly
                        // 0, and the tail keeps oldest-first order. Example: speeds [0,3,6,8] give
                        // tail [0,3,6,8] and a start at the 0 fix's time. With no zero-speed fix,
                        // the whole buffer is kept and the trip starts at the oldest fix.
                        for (int i = recentLocations.size() - 1; i >= 0; i--) {
                            Location l = recentLocations.get(i);
                            tail.add(0, l);
                            if (l.getSpeed() == 0F) {
                                time = l.getTime();
                                break;
                            }
                        }
                        if (time == 0) {
                            time = recentLocations.get(0).getTime();
                        }
                        // The buffer keeps only the tail back to the standstill; setState(3) later
                        // hands these fixes to the trip listener.
                        recentLocations.clear();
                        recentLocations.addAll(tail);
                        sendEvent("start_moving", new Date(time));
                        consecutiveCount = 0;
                    }
                    movingSince = System.currentTimeMillis();
                } else {
                    movingSince = 0;
                    consecutiveCount = 0;
                }
                // A slow run longer than noLocationTimeout ends the attempt: with a 60000 ms
                // timeout and slow fixes from t, the first slow fix at or after t+60 s sends
                // stop_moving and clears the buffer.
                if (speed <= stopSpeedThreshold) {
                    if (lowSpeedSince == 0) {
                        lowSpeedSince = System.currentTimeMillis();
                    } else {
                        if (System.currentTimeMillis() - lowSpeedSince >= noLocationTimeout) {
                            recentLocations.clear();
                            lowSpeedSince = 0;
                            Logger.debug(TAG, "Trip not started, low speed.");
                            sendEvent("stop_moving");
                        }
                    }
                } else {
                    lowSpeedSince = 0;
                }
                // Every fix in this state pushes the no-location timeout back.
                scheduleNoLocationTimer();
                break;
            case 3:
                // Each fix in state 3 goes to the trip listener at once and may also send
                // slow_speed when at or below slowSpeedThreshold.
                lastMovingTime = location.getTime();
                if (location.getSpeed() <= slowSpeedThreshold) { // m/s
                    sendEvent("slow_speed");
                }
                notifyTripLocations(location);

                scheduleNoLocationTimer();
                break;
            case 4:
                // Unlike state 2, the run here has no time-gap limit, and start_moving carries no
                // backdated time; the timer is rearmed only when the run completes.
                recentLocations.add(location);
                if (location.getSpeed() > stopSpeedThreshold) {
                    consecutiveCount++;
                    if (consecutiveCount >= 5) {
                        consecutiveCount = 0;
                        scheduleNoLocationTimer();
                        sendEvent("start_moving");
                    }
                } else {
                    consecutiveCount = 0;
                }
                break;
        }
    }

    /**
     * Skips repeats of the current level. It checks location settings asynchronously, with
     * failures reported through onLocationSettingsFailed, and then re-subscribes. Levels: 0 is 1 s
     * / 0.5 s high accuracy, 1 is updateInterval / 1 s high accuracy, 2 is 30 s / 5 s balanced, 3
     * is 60 s / 10 s low power, and 4 is 15 min / 1 min low power.
     */
    private void requestLocationLevel(int level) {
        if (currentLevel == level) {
            return;
        }
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setSmallestDisplacement(smallestDisplacement);
        switch (level) {
            case 0:
                locationRequest.setInterval(1000);
                locationRequest.setFastestInterval(500);
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                break;
            case 1:
                locationRequest.setInterval(updateInterval);
                locationRequest.setFastestInterval(1000);
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                break;
            case 2:
                locationRequest.setInterval(30000);
                locationRequest.setFastestInterval(5000);
                locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                break;
            case 3:
                locationRequest.setInterval(60000);
                locationRequest.setFastestInterval(10000);
                locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
                break;
            case 4:
                locationRequest.setInterval(900000);
                locationRequest.setFastestInterval(60000);
                locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
                break;
        }
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        LocationServices.getSettingsClient(context).checkLocationSettings(builder.build()).
                addOnFailureListener(this::onLocationSettingsFailed);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A missing background permission is only logged; updates are still requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Logger.error(TAG, "No Background Location permission");
            }
            // Removing first keeps the one callback from being registered twice with different
            // requests.
            locationClient.removeLocationUpdates(locationCallback);
            locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
            currentLevel = level;
            Logger.debug(TAG, "Location updates level changed: " + level);
        } else {
            Logger.error(TAG, "No Location permission");
            permissionHandler.onPermissionNotGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            // Retries every 10 s until fine location is granted, telling the permission handler
            // again on each attempt.
            handler.postDelayed(() -> retryLocationLevel(level), 10000);
        }
    }

    void setLocationListener(LocationConsumer listener) {
        this.locationListener = listener;
    }

    @Override
    void destroy() {
        // Cancels the timer before shutting the scheduler down so no timeout is posted afterwards,
        // then stops updates and drops the client and context.
        super.destroy();
        if (noLocationTimer != null) {
            noLocationTimer.cancel(true);
            noLocationTimer = null;
        }

        scheduler.shutdownNow();
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        locationClient = null;
        context = null;
    }

    @Override
    void setState(int state) {
        // The switch runs before super.setState, so this.state still holds the previous state in
        // the checks below.
        switch(state) {
            case 1:
                // Leaving state 4 for 1 flushes buffered fixes older than cutoffTime, stopping at
                // the first one that is not. With cutoffTime 0 the list is empty, and the listener
                // receives an empty array.
                if (this.state == 4) {
                    if (!recentLocations.isEmpty()) {
                        ArrayList<Location> list = new ArrayList<>();
                        for (Location loc : recentLocations) {
                            if (loc.getTime() < cutoffTime) {
                                list.add(loc);
                            } else {
                                break;
                            }
                        }
                        notifyTripLocations(list.toArray(new Location[0]));
                    } else {
                        Logger.debug(TAG, "No buffered locations");
                    }
                    cutoffTime = 0;
                }
                if (noLocationTimer != null) {
                    noLocationTimer.cancel(true);
                }
                // Entering state 1 drops all buffered fixes and counters and switches to the
                // slowest level.
                recentLocations.clear();
                movingSince = 0;
                consecutiveCount = 0;
                requestLocationLevel(4);
                break;
            case 2:
                // Clears the stop-related markers so a new attempt starts fresh, and asks for the
                // fastest updates.
                lowSpeedSince = 0;
                lastMovingTime = 0;
                cutoffTime = 0;
                requestLocationLevel(0);
                scheduleNoLocationTimer();
                break;
            case 3:
                // Entering state 3 from 4 or 2 hands the whole buffer to the trip listener in one
                // oldest-first call, then clears it.
                if (this.state == 4 || this.state == 2) {
                    if (!recentLocations.isEmpty()) {
                        notifyTripLocations(recentLocations.toArray(new Location[0]));
                        recentLocations.clear();
                    }
                }
                requestLocationLevel(1);
                scheduleNoLocationTimer();
                break;
            case 4:
                requestLocationLevel(1);
                scheduleNoLocationTimer();
                break;
        }
        super.setState(state);
    }

    private void onLocationSettingsFailed(Exception e) {
        Logger.warn(TAG, "Location settings not met");
        // The exception from the settings check is passed on so the core can react to it.
        permissionHandler.onLocationSettingsNotMet(e);
    }

    /**
     * With no trip listener set, the fixes are dropped.
     */
    private void notifyTripLocations(Location... locations) {
        if (tripListener != null) {
            tripListener.onLocations(locations);
        }
    }

    void setTripListener(LocationConsumer consumer) {
        this.tripListener = consumer;
    }

    void setAccelerometerReader(SensorDataCollector reader) {
        this.accelerometerReader = reader;
    }

    /**
     * Read only when setState(1) follows state 4; it is reset to 0 there and on entering state 2.
     */
    void setCutoffTime(long time) {
        this.cutoffTime = time;
    }

    /**
     * Holds the tracker weakly so the callback, which the fused client keeps, does not keep a
     * destroyed tracker alive; after collection, results are ignored.
     */
    static class WeakLocationCallback extends LocationCallback {
        private WeakReference<LocationTracker> owner;

        WeakLocationCallback(LocationTracker tracker) {
            owner = new WeakReference<>(tracker);
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            LocationTracker tracker = owner.get();
            if (tracker == null) {
                return;
            }
            // Duplicates are judged against the last kept fix in this batch only: fixes at 0, 300
            // and 700 ms keep 0 and 700.
            Location lastLocation = null;
            for (Location location : locationResult.getLocations()) {
                float acc = location.getAccuracy();
                // Accuracy exactly 50 m is kept; anything larger is skipped and logged.
                if (acc > 50) {
                    Logger.warn(TAG, "Low acc:" + acc);
                    continue;
                }

                if (lastLocation != null && Math.abs(lastLocation.getTime() - location.getTime()) <= 500) {
                    continue;
                }
                tracker.onLocation(location);
                lastLocation = location;
            }
        }
    }

    /**
     * Callback for one or more fixes, used both per fix and for buffered batches.
     */
    interface LocationConsumer {
        void onLocations(Location... locations);
    }
}

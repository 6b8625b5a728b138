/*
 * Keeps one circular geofence, with request id "last_stop", around the place where the tracker
 * last stopped. It turns the platform's enter and exit transitions into "geofence_enter" and
 * "geofence_exit" events. The constructor registers a receiver for the GEOFENCE_TRIGGERED action
 * and queues a restore of the saved center on the executor. addGeofence also writes the center to
 * the database on that executor, replacing any earlier row, so the fence can be rebuilt by a later
 * instance. setState(1) places a fence at the service's current location, and destroy removes the
 * fences and unregisters the receiver.
 */
package com.obromex.tracking;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.obromex.tracking.data.Database;

import app.tracking.db.GeofenceData;
import app.tracking.SettingsPrefs;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class GeofenceManager extends TrackerBase {
    public static final String TAG = "c";
    private TrackingService trackingService;
    private ExecutorService executor;
    private Database database;
    /**
     * Circle radius in meters, read from the settings threshold once in the constructor, so a
     * changed setting only applies to fences built by a new instance.
     */
    private float radius;
    private GeofencingClient geofencingClient;
    /**
     * Built lazily and cached so that addGeofences and removeGeofences in destroy use the same
     * PendingIntent; removal by PendingIntent drops the fences registered with it.
     */
    private PendingIntent geofencePendingIntent;
    /**
     * Set only by markLastStop; restoring a saved fence leaves it false, and destroy clears it.
     */
    private boolean stopRecorded;
    private BroadcastReceiver receiver;

    GeofenceManager(TrackingService service, ExecutorService executor, Database database) {
        super(service);

        trackingService = service;
        this.executor = executor;
        this.database = database;

        SettingsPrefs.SettingsValue settings = SettingsPrefs.getInstance().get();
        radius = settings.getThreshold();

        geofencingClient = LocationServices.getGeofencingClient(trackingService);

        // Runs handleGeofenceIntent for each broadcast carrying the GEOFENCE_TRIGGERED action, on
        // the thread that delivers the service's broadcasts.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handleGeofenceIntent(intent);
            }
        };
        // The framework's registerReceiver overload that takes flags exists from API 26; RECEIVER_NOT_EXPORTED
        // counts from API 33. Older releases use it too (this build's androidx.core 1.6.0 has no ContextCompat one).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            trackingService.registerReceiver(receiver, new IntentFilter("com.obromex.tracking.GEOFENCE_TRIGGERED"),
                    Context.RECEIVER_NOT_EXPORTED);
        }else{
            trackingService.registerReceiver(receiver,
                    new IntentFilter("com.obromex.tracking.GEOFENCE_TRIGGERED"), Context.RECEIVER_NOT_EXPORTED);
        }

        // The restore reads the database, so it runs on the executor rather than in the
        // constructor's thread; the saved fence is therefore re-added shortly after construction,
        // not before it returns.
        executor.submit(this::restoreSavedGeofence);
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT keeps one PendingIntent identity for this receiver
     * class. From API 31 a mutability flag is required, and FLAG_MUTABLE lets Play services add
     * the geofencing event extras to the intent.
     */
    private PendingIntent getGeofencePendingIntent() {
        if (geofencePendingIntent != null) {
            return geofencePendingIntent;
        }
        Intent intent = new Intent(trackingService, GeofenceBroadcastReceiver.class);
        if (Build.VERSION.SDK_INT >= 31){
            geofencePendingIntent = PendingIntent.getBroadcast(trackingService, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }else{
            geofencePendingIntent = PendingIntent.getBroadcast(trackingService, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return geofencePendingIntent;
    }

    /**
     * Only the first row is used; saveLocation keeps at most one row because it deletes all rows
     * before inserting.
     */
    private void restoreSavedGeofence() {
        List<GeofenceData> geofencesList = database.getGeofenceDao().getAll();
        if (geofencesList.size() == 0) {
            return;
        }

        // Going through addGeofence rewrites the same coordinates back to the database, which
        // leaves the single row unchanged in content.
        addGeofence(geofencesList.get(0).getLatitude(), geofencesList.get(0).getLongitude(), "last_stop");
    }

    void markLastStop(double latitude, double longitude) {
        stopRecorded = true;
        addGeofence(latitude, longitude, "last_stop");
    }

    public boolean isStopRecorded() {
        return stopRecorded;
    }

    /**
     * The order is: client check, queued database write, request build, then the permission check.
     * A missing permission therefore still leaves the new center saved even though no fence is
     * registered.
     */
    private void addGeofence(double latitude, double longitude, String id) {
        if (geofencingClient == null) {
            Logger.warn(TAG, "Trying to set geofence while geofencing client is not initialized");
            return;
        }
        // After the executor is shut down, the fence is still requested from the client but is not
        // persisted.
        if (executor != null && !executor.isShutdown()) {
            executor.submit(() -> saveLocation(latitude, longitude));
        }
        // Every fence uses the same request id passed in, and adding a fence with an id already
        // registered replaces the old one, so "last_stop" stays a single circle.
        Geofence geofence = new Geofence.Builder()
                .setRequestId(id)
                .setCircularRegion(latitude, longitude, radius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT | Geofence.GEOFENCE_TRANSITION_ENTER)
                .build();
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // An initial trigger of 0 sets neither enter nor exit, so no transition fires at
        // registration even if the device is already inside the circle.
        builder.setInitialTrigger(0);
        builder.addGeofence(geofence);
        GeofencingRequest geofencingRequest = builder.build();
        if (ContextCompat.checkSelfPermission(trackingService, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            geofencingClient.addGeofences(geofencingRequest, getGeofencePendingIntent())
                    .addOnSuccessListener(v -> logGeofenceSet(latitude, longitude, v));
        } else {
            Logger.error(TAG, "No Location permission");
            // The core is told which permission is missing; unlike LocationTracker, nothing here
            // retries the add later.
            TrackingCore.getInstance().onPermissionNotGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    void destroy() {
        // Base cleanup runs first; then fences are removed and the client is nulled, so a later
        // addGeofence only logs a warning and returns.
        super.destroy();
        if (geofencingClient != null) {
            geofencingClient.removeGeofences(getGeofencePendingIntent());
            geofencingClient = null;
        }
        stopRecorded = false;
        trackingService.unregisterReceiver(receiver);
    }

    /**
     * Deleting before inserting keeps the table at one row, which restoreSavedGeofence relies on
     * when it reads index 0.
     */
    private void saveLocation(double latitude, double longitude) {
        GeofenceData data = new GeofenceData();
        data.setLatitude(latitude);
        data.setLongitude(longitude);
        database.getGeofenceDao().deleteAll();
        database.getGeofenceDao().insert(data);
    }

    private static void logGeofenceSet(double latitude, double longitude, Void v) {
        Logger.debug(TAG, "Geofence set: " + latitude + "," + longitude);
    }

    /**
     * A null event means the intent carried no parsable geofencing data; it is logged and no event
     * is sent.
     */
    private void handleGeofenceIntent(Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event == null) {
            Logger.error(TAG, "Can't parse geofence intent");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Type: ");
        // Only enter and exit produce events; any other transition code is only written to the log
        // line.
        switch (event.getGeofenceTransition()) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                sendEvent("geofence_enter");
                sb.append("Enter");
                break;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                sendEvent("geofence_exit");
                sb.append("Exit");
                break;
            default:
                sb.append("Unknown Transition: ").append(event.getGeofenceTransition());
        }
        sb.append("; ");
        // The log line collects every triggering request id and the triggering location when
        // present, e.g. "Type: Exit; id: last_stop; Location: ...".
        List<Geofence> list = event.getTriggeringGeofences();
        if (list != null) {
            sb.append("id: ");
            for (Geofence gf : list) {
                sb.append(gf.getRequestId());
                sb.append("; ");
            }
        }
        Location triggerLocation = event.getTriggeringLocation();
        if (triggerLocation != null) {
            sb.append("Location: ");
            sb.append(triggerLocation.toString());
        }
        Logger.debug(TAG, sb.toString());
    }

    @Override
    void setState(int state) {
        // The base state is updated first. Only state 1 moves the fence, and a null current
        // location leaves the previous fence in place.
        super.setState(state);
        if (state == 1) {
            Location location = trackingService.currentLocation();
            if (location != null) {
                markLastStop(location.getLatitude(), location.getLongitude());
            }
        }
    }
}

// Stands in for the GeofencingClient of a device's Play services: keeps the geofences
// added and, when a fix the phone reports lies outside one's circle, sends their PendingIntent
// with the exit, once for each geofence left.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingClient {
    private final Context context;
    private final List<Geofence> geofences = new ArrayList<>();
    private PendingIntent pendingIntent;

    GeofencingClient(Context context) {
        this.context = context;
    }

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent intent) {
        geofences.addAll(request.geofences);
        pendingIntent = intent;
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent intent) {
        geofences.clear();
        pendingIntent = null;
        return Tasks.forResult(null);
    }

    /** Phone side: the device is at this location; reports the geofences it has left. */
    void moved(Location location) {
        List<Geofence> left = new ArrayList<>();
        float[] distance = new float[1];
        for (Geofence geofence : geofences) {
            Location.distanceBetween(geofence.latitude, geofence.longitude, location.getLatitude(), location.getLongitude(), distance);
            if (distance[0] > geofence.radius) {
                left.add(geofence);
            }
        }
        if (left.isEmpty() || pendingIntent == null) {
            return;
        }
        geofences.removeAll(left);
        Intent fill = new Intent()
                .putExtra(GeofencingEvent.EXTRA_TRANSITION, Geofence.GEOFENCE_TRANSITION_EXIT)
                .putExtra(GeofencingEvent.EXTRA_GEOFENCES, new ArrayList<>(left))
                .putExtra(GeofencingEvent.EXTRA_LOCATION, location);
        try {
            pendingIntent.send(context, 0, fill);
        } catch (PendingIntent.CanceledException e) {
            pendingIntent = null; // as Play services drops a cancelled intent
        }
    }
}

// Stands in for the GeofencingClient of a device's Play services: keeps the geofences
// added and, when a test or the start command delivers a transition, sends their PendingIntent.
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

    /** Host side: reports that the device crossed the registered geofences at this location. */
    public void deliver(int transition, Location location) throws PendingIntent.CanceledException {
        if (pendingIntent == null) {
            return;
        }
        Intent fill = new Intent()
                .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                .putExtra(GeofencingEvent.EXTRA_GEOFENCES, new ArrayList<>(geofences))
                .putExtra(GeofencingEvent.EXTRA_LOCATION, location);
        pendingIntent.send(context, 0, fill);
    }
}

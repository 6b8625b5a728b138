// Stands in for the FusedLocationProviderClient of a device's Play services: keeps the
// callbacks registered with it and hands them the locations a test or the start command delivers;
// the geofencing stand-in hears of them too, as a phone's own positions reach Play services.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FusedLocationProviderClient {
    private final List<LocationCallback> callbacks = new CopyOnWriteArrayList<>();

    FusedLocationProviderClient() {
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.add(callback);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        return Tasks.forResult(null);
    }

    /** Host side: hands these locations to every registered callback, then to the geofences. */
    public void deliver(Location... locations) {
        List<Location> list = Arrays.asList(locations);
        for (LocationCallback callback : callbacks) {
            callback.onLocationResult(LocationResult.create(list));
        }
        GeofencingClient geofencing = LocationServices.registered();
        if (geofencing != null) {
            for (Location location : locations) {
                geofencing.moved(location);
            }
        }
    }
}

// Stands in for Play-services GeofencingEvent (host stand-in): read from the intent GeofencingClient.moved sends.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingEvent {
    static final String EXTRA_TRANSITION = "gms.geofence.transition";
    static final String EXTRA_GEOFENCES = "gms.geofence.list";
    static final String EXTRA_LOCATION = "gms.geofence.location";

    private final Intent intent;

    private GeofencingEvent(Intent intent) {
        this.intent = intent;
    }

    /**
     * A null intent throws here, whereas Play services returns null.
     */
    public static GeofencingEvent fromIntent(Intent intent) {
        return intent.hasExtra(EXTRA_TRANSITION) ? new GeofencingEvent(intent) : null;
    }

    public int getGeofenceTransition() {
        return intent.getIntExtra(EXTRA_TRANSITION, -1);
    }

    @SuppressWarnings("unchecked")
    public List<Geofence> getTriggeringGeofences() {
        return (ArrayList<Geofence>) intent.getSerializableExtra(EXTRA_GEOFENCES);
    }

    public Location getTriggeringLocation() {
        return intent.getParcelableExtra(EXTRA_LOCATION);
    }
}

// Stands in for Play-services LocationServices (host stand-in): one client of each kind per process,
// so a test or the start command can deliver to the ones the app registered with.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private static FusedLocationProviderClient fused;
    private static GeofencingClient geofencing;

    public static synchronized FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        if (fused == null) {
            fused = new FusedLocationProviderClient();
        }
        return fused;
    }

    public static synchronized GeofencingClient getGeofencingClient(Context context) {
        if (geofencing == null) {
            geofencing = new GeofencingClient(context.getApplicationContext());
        }
        return geofencing;
    }

    /** The geofencing client the app has asked for, if any. */
    static synchronized GeofencingClient registered() {
        return geofencing;
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}

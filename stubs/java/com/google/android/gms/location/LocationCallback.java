// Stands in for Play-services LocationCallback (host stand-in).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}

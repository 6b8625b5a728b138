// Stands in for the AppMeasurementSdk of a device's Play services (analytics): what it is given goes to the log.
package com.google.android.gms.measurement.api;

import android.os.Bundle;
import android.util.Log;

public class AppMeasurementSdk {
    private static final String TAG = "Analytics";

    public void logEvent(String origin, String name, Bundle params) {
        Log.i(TAG, origin + " " + name + " " + params);
    }

    public void setUserProperty(String origin, String name, Object value) {
        Log.i(TAG, origin + " " + name + " = " + value);
    }

    /** Sets whether measurement is collected. */
    public void zza(boolean enabled) {
        Log.i(TAG, "collection enabled: " + enabled);
    }
}

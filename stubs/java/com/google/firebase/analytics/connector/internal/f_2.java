// Stands in for Firebase Analytics' internal listener registration for the "clx" origin (obfuscated name; host stand-in): keeps the listener.
package com.google.firebase.analytics.connector.internal;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class f_2 {
    final AppMeasurementSdk measurement;
    final Object listener;

    public f_2(AppMeasurementSdk measurement, Object listener) {
        this.measurement = measurement;
        this.listener = listener;
    }
}

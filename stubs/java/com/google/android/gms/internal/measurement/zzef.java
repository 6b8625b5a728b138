// Stands in for Play-services' internal measurement entry (Google's own obfuscated name; host
// stand-in): zzg(...) gives the instance, zzd() its AppMeasurementSdk, which logs.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class zzef {
    private static final zzef INSTANCE = new zzef();
    private final AppMeasurementSdk sdk = new AppMeasurementSdk();

    public static zzef zzg(Context context, String a, String b, String c, Bundle params) {
        return INSTANCE;
    }

    public AppMeasurementSdk zzd() {
        return sdk;
    }
}

// Stands in for Google Maps' MapsInitializer (host stand-in): nothing to load here.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public static int initialize(Context context) {
        return 0;
    }
}
